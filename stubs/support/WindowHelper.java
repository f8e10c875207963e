// Stand-in for AndroidX Core: WindowCompat.setDecorFitsSystemWindows.
package support;

import android.os.Build;
import android.view.Window;

public final class WindowHelper {
    public static void setFitsSystemWindows(Window window, boolean fits) {
        // No-op below 30, unlike AndroidX.
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(fits);
        }
    }
}
