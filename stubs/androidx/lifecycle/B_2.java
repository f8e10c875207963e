// Stand-in for AndroidX Lifecycle (renamed): Observer.
package androidx.lifecycle;

public interface B_2 {
    void d(Object value);
}
