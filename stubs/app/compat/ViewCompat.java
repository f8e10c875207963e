// Stand-in for AndroidX Core (renamed internals): ViewCompat.
package app.compat;

import java.util.WeakHashMap;

public final class ViewCompat {
    public static WeakHashMap propertyAnimators;
}
