// Stand-in for AndroidX Core (renamed): ViewCompat.performReceiveContent.
package x0;

import android.view.View;

public final class G_2 {
    public static f h(View view, f payload) {
        return null;
    }
}
