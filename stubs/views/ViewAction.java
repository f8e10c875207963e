// Stand-in for AndroidX Core (renamed internals): a posted view action.
package views;

import android.view.View;

public class ViewAction implements Runnable {
    public ViewAction(View view, int kind) {
    }

    @Override
    public void run() {
    }
}
