// Stand-in for Material Components (renamed internals): SwipeDismissBehavior's settle runnable.
package app.core;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

public class SettleRunnable implements Runnable {
    public SettleRunnable(SwipeDismissBehavior behavior, View view, boolean dismiss) {
    }

    @Override
    public void run() {
    }
}
