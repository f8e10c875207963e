// Stand-in for OkHttp's Util.format (renamed).
package app.util;

public final class Preconditions {
    public static String format(String a, String b) {
        return null;
    }
}
