// Stand-in for Kotlin's Intrinsics and OkHttp's Util (renamed).
package app.util;

public final class Preconditions {
    public static void checkNotNullParameter(String name, Object value) {
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
    }

    public static String format(String a, String b) {
        return null;
    }
}
