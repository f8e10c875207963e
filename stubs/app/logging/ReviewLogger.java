// Stand-in for Play Core: its logger.
package app.logging;

import android.util.Log;

import java.util.Locale;

/** Play Core's log: each line starts with the component's prefix. */
public final class ReviewLogger {
    public final String prefix;

    public ReviewLogger(String tag) {
        this.prefix = tag;
    }

    public void info(String message, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(prefix, message, args));
        }
    }

    public static String format(String prefix, String message, Object[] args) {
        if (args.length > 0) {
            message = String.format(Locale.US, message, args);
        }
        return prefix + " : " + message;
    }
}
