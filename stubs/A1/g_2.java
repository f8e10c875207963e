// Stand-in for CameraX (renamed internals): Logger.
package A1;

public final class g_2 {
    public static void a(String tag, String message) {
    }

    public static void b(String tag, String message) {
    }
}
