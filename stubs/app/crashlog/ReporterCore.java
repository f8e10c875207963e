// Stand-in for Firebase Crashlytics: the core that keeps the log of the session.
package app.crashlog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ReporterCore {
    public final long startTime = System.currentTimeMillis();
    public final Workers workers = new Workers();
    /**
     * Log lines stay in memory, unlike Crashlytics' log file.
     */
    public final List<String> logs = Collections.synchronizedList(new ArrayList<>());

    public static final class Workers {
        public final ExecutorService common = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "crash-log");
            thread.setDaemon(true);
            return thread;
        });
    }
}
