// Stand-in for Play services' Preconditions (renamed).
package checks;

public final class Checks {
    public static void notNull(Object value) {
    }
}
