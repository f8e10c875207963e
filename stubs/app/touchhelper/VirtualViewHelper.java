// Stand-in for AndroidX Custom View (renamed internals): ExploreByTouchHelper.
package app.touchhelper;

import android.view.View;

import java.util.ArrayList;

import app.accessibility.AccessibilityNodeWrapper;

public abstract class VirtualViewHelper {
    public VirtualViewHelper(View host) {
    }

    public abstract void getVisibleVirtualViews(ArrayList<Integer> virtualViewIds);

    public abstract void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeWrapper node);
}
