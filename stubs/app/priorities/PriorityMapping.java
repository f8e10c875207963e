// Stand-in for Firebase Transport (renamed internals): PriorityMapping.
package app.priorities;

public final class PriorityMapping {
    public static Object fromValue(int value) {
        return null;
    }
}
