/*
 * Runs SplashScreen.navigateNext on the splash held by the adapter's target field; both modes take
 * the same step.
 */
package app.ui;

import com.pelvalix.translator.text.recognize.activities.SplashScreen;

import app.core.EventCallbackAdapter;

public final class SplashRunnable implements Runnable {

    public final EventCallbackAdapter target;
    public final int mode;

    public SplashRunnable(EventCallbackAdapter eventCallbackAdapter, int mode) {
        this.mode = mode;
        this.target = eventCallbackAdapter;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // The adapter's target must be a SplashScreen, or this cast throws
                // ClassCastException.
                SplashScreen.navigateNext((SplashScreen) this.target.target);
                return;
            default:
                SplashScreen.navigateNext((SplashScreen) this.target.target);
        }
    }
}
