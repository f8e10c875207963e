// Stand-in for Kotlin's Intrinsics (renamed), and for OkHttp's Util.format.
package app.util;

import kotlin.jvm.internal.Intrinsics;

public final class Preconditions {
    public static void checkNotNullParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static String format(String a, String b) {
        return null;
    }
}
