// Stand-in for AndroidX Core (renamed internals): Preconditions.
package app.image;

public final class Checks {
    public static void require(String message, boolean condition) {
    }
}
