// Stand-in for Lottie (renamed internals): string joining.
package app.camera;

public final class FileNameUtils {
    public static String join(String a, String b, String c) {
        return null;
    }
}
