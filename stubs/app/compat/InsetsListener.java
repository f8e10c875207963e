// Stand-in for AndroidX Core (renamed internals): OnApplyWindowInsetsListener.
package app.compat;

import android.view.View;

public interface InsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
