// Stand-in for AndroidX Lifecycle (renamed): Lifecycle.Event.
package androidx.lifecycle;

public enum l_2 {
    ON_START
}
