// Stand-in for the Google Mobile Ads SDK (renamed internals): the SDK's log.
package app.adutil;

public final class AdLog {
    public static void logError(String message, Throwable error) {
    }

    public static void logWarning(String message, Throwable error) {
    }

    public static void logRemoteError(String message, Throwable error) {
    }

    public static void logDebug(String message) {
    }

    public static void logInfo(String message) {
    }

    public static void debug(String message) {
    }

    public static void exception(String message, Throwable error) {
    }
}
