/*
 * Drag callback that lets a SwipeDismissBehavior move its view sideways, fade it as it travels and
 * decide on release whether it leaves or returns. Capture records the pointer and the starting
 * left edge, and the position, clamp and release handlers all measure from that start. Release
 * clears the pointer, picks a target left, and posts a SettleRunnable when behavior.a.o returns
 * true for that target.
 */
package app.swipe;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

import app.core.SettleRunnable;

import app.reflect.ViewDragCallback;

public final class SwipeDismissCallback extends ViewDragCallback {
    public final SwipeDismissBehavior behavior;
    /**
     * -1 means no pointer holds the view. Otherwise only this pointer may capture it again.
     */
    public int activePointer;
    public int startX;

    public SwipeDismissCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
        this.activePointer = -1;
    }

    @Override
    public final boolean tryCaptureView(View view, int pointerId) {
        int pointer = this.activePointer;
        return (pointer == -1 || pointer == pointerId) && behavior.r(view);
    }

    @Override
    public final void onViewCaptured(View view, int pointerId) {
        this.activePointer = pointerId;
        this.startX = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            // behavior.c is true only while the parent is asked to stop intercepting touches.
            behavior.c = true;
            parent.requestDisallowInterceptTouchEvent(true);
            behavior.c = false;
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        // Only a null check on behavior. State changes are otherwise ignored.
        behavior.getClass();
    }

    @Override
    public final void onViewPositionChanged(View view, int left, int top) {
        float width = view.getWidth();
        float fadeStart = width * behavior.f;
        float fadeEnd = view.getWidth() * behavior.g;
        // Example: width 200, f 0.5 and g 1.0 give fadeStart 100 and fadeEnd 200. A 150 px drag
        // then yields alpha 1 - 50/100 = 0.5.
        float distance = Math.abs(left - this.startX);
        if (distance <= fadeStart) {
            view.setAlpha(1.0f);
            return;
        }
        if (distance >= fadeEnd) {
            view.setAlpha(0.0f);
            return;
        }
        float alpha = 1.0f - ((distance - fadeStart) / (fadeEnd - fadeStart));
        if (alpha < 0.0f) {
            alpha = 0.0f;
        }
        if (alpha > 1.0f) {
            alpha = 1.0f;
        }
        view.setAlpha(alpha);
    }

    @Override
    public final void onViewReleased(View view, float xvel, float yvel) {
        // Clearing the pointer lets any pointer capture the view again.
        this.activePointer = -1;
        int width = view.getWidth();
        boolean dismiss = true;
        // Decide whether the release dismisses the view: by fling direction, or by drag distance when not flung
        if (xvel != 0.0f) {
            // Direction 0 dismisses flings toward the end edge (right in LTR, left in RTL), 1 the
            // opposite way, 2 either way, and any other value never.
            boolean rtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            int direction = behavior.d;
            if (direction == 0) {
                dismiss = rtl ? xvel < 0.0f : xvel > 0.0f;
            } else if (direction == 1) {
                dismiss = rtl ? xvel > 0.0f : xvel < 0.0f;
            } else if (direction != 2) {
                dismiss = false;
            }
        } else {
            // Without a fling, width 300 and e 0.5 need a drag of at least 150 px. A 120 px drag
            // keeps the view.
            if (Math.abs(view.getLeft() - this.startX) < Math.round(view.getWidth() * behavior.e)) {
                dismiss = false;
            }
        }
        // Settle off-screen when dismissed, otherwise back to the start position
        if (dismiss) {
            if (xvel < 0.0f) {
                // width now holds the target left: one width past the start, to the left on a
                // leftward fling, otherwise on the side the view was dragged to.
                width = this.startX - width;
            } else {
                int left = view.getLeft();
                int start = this.startX;
                width = left < start ? start - width : start + width;
            }
        } else {
            width = this.startX;
        }
        if (behavior.a.o(width, view.getTop())) {
            SettleRunnable settleRunnable = new SettleRunnable(behavior, view, dismiss);
            view.postOnAnimation(settleRunnable);
        }
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        // A non-zero range lets the drag helper treat the child as horizontally draggable.
        return child.getWidth();
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int left) {
        int min;
        int max;
        boolean rtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        int direction = this.behavior.d;
        // Example: LTR, direction 0, startX 0 and width 100 allow lefts 0 to 100, so a left of -30
        // clamps to 0. Directions other than 0 and 1 allow a full width on either side.
        if (direction == 0) {
            if (rtl) {
                min = this.startX - view.getWidth();
                max = this.startX;
            } else {
                min = this.startX;
                max = view.getWidth() + min;
            }
        } else if (direction == 1) {
            if (rtl) {
                min = this.startX;
                max = view.getWidth() + min;
            } else {
                min = this.startX - view.getWidth();
                max = this.startX;
            }
        } else {
            min = this.startX - view.getWidth();
            max = view.getWidth() + this.startX;
        }
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public final int clampViewPositionVertical(View view, int top) {
        // Returning the current top blocks vertical movement.
        return view.getTop();
    }
}
