// Stand-in for Firebase Components: a component's qualified type.
package app.components;

public final class Qualifier {
    public static Qualifier of(Class type) {
        return null;
    }
}
