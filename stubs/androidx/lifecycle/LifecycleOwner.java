// Stand-in for AndroidX Lifecycle: LifecycleOwner.
package androidx.lifecycle;

public interface LifecycleOwner {
}
