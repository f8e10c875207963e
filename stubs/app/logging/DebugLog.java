// Stand-in for CameraX (renamed internals): Logger.
package app.logging;

public final class DebugLog {
    public static void debug(String tag, String message) {
    }
}
