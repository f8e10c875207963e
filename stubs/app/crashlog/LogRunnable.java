// Stand-in for Firebase Crashlytics: writes one message to the session log.
package app.crashlog;

import android.util.Log;

public final class LogRunnable implements Runnable {
    private final ReporterCore core;
    private final long elapsed;
    private final String message;

    public LogRunnable(ReporterCore core, long elapsed, String message, int kind) {
        this.core = core;
        this.elapsed = elapsed;
        this.message = message;
    }

    @Override
    public void run() {
        core.logs.add(elapsed + " " + message);
        Log.i("Crashlytics", message);
    }
}
