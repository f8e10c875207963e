// Stand-in for AndroidX CoordinatorLayout (renamed internals): CoordinatorLayout.LayoutParams.
package app.layout;

import android.view.ViewGroup;

public class LayoutParams extends ViewGroup.MarginLayoutParams {
    public Object behavior;

    public LayoutParams(int width, int height) {
        super(width, height);
    }
}
