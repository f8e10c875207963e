// Stand-in for Firebase Crashlytics: FirebaseCrashlytics; keeps reported exceptions in memory and logs them.
package app.crashreport;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.crashlog.ReporterCore;

public final class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();

    public final ReporterCore core = new ReporterCore();
    public final List<Throwable> exceptions = Collections.synchronizedList(new ArrayList<>());

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    /**
     * Kept in memory only; Crashlytics would queue a non-fatal report.
     */
    public void recordException(Throwable error) {
        exceptions.add(error);
        Log.w("Crashlytics", "Recorded exception", error);
    }
}
