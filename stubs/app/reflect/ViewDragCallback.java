// Stand-in for AndroidX Custom View (renamed internals): ViewDragHelper.Callback.
package app.reflect;

import android.view.View;

public abstract class ViewDragCallback {
    public abstract boolean tryCaptureView(View view, int pointerId);

    public void onViewCaptured(View view, int pointerId) {
    }

    public void onViewDragStateChanged(int state) {
    }

    public void onViewPositionChanged(View view, int left, int top) {
    }

    public void onViewReleased(View view, float xvel, float yvel) {
    }

    public int getViewHorizontalDragRange(View child) {
        return 0;
    }

    public int clampViewPositionHorizontal(View view, int left) {
        return 0;
    }

    public int clampViewPositionVertical(View view, int top) {
        return 0;
    }
}
