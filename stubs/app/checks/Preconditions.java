// Stand-in for the Kotlin runtime: Intrinsics (renamed).
package app.checks;

import kotlin.jvm.internal.Intrinsics;

public final class Preconditions {
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
