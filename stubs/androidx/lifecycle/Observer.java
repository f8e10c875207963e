// Stand-in for AndroidX Lifecycle: Observer.
package androidx.lifecycle;

public interface Observer {
    void onChanged(Object value);
}
