// Stand-in for AndroidX Core (renamed internals): ViewCompat's view map.
package app.compat;

import java.util.WeakHashMap;

public final class ViewCompatHelper {
    public static WeakHashMap viewMap;
}
