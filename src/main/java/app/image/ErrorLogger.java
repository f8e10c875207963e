package app.image;

import android.util.Log;

import app.crashreport.CrashReporter;

/** Reports a caught error to crash reporting, so the screen carries on. */
public final class ErrorLogger {
    public static void log(Throwable error) {
        Log.e("ErrorLogger", "Caught error", error);
        CrashReporter.getInstance().recordException(error);
    }
}
