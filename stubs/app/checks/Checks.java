// Stand-in for Play services' Preconditions (renamed).
package app.checks;

public final class Checks {
    public static void requireNonNull(Object value) {
    }
}
