// Stand-in for AndroidX Lifecycle (renamed): LifecycleObserver.
package androidx.lifecycle;

public interface q_2 {
}
