/*
 * Moves an overlay window by dragging. A press records where the window and the finger were. Each
 * move sets the window to its start position plus the finger's raw offset, then relayouts
 * service.settingsView with the same layoutParams object the view is shown with.
 */
package app.overlay.capture;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.pelvalix.translator.text.recognize.service.ScreenOverlayService;

public final class DragTouchListener implements View.OnTouchListener {
    public int initialX;
    public int initialY;
    public float initialTouchX;
    public float initialTouchY;
    public final ScreenOverlayService service;
    public final WindowManager.LayoutParams layoutParams;

    public DragTouchListener(ScreenOverlayService service, WindowManager.LayoutParams layoutParams) {
        this.service = service;
        this.layoutParams = layoutParams;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Saves the start state; returning true claims the gesture so that the later move
                // events reach this listener.
                this.initialX = layoutParams.x;
                this.initialY = layoutParams.y;
                this.initialTouchX = motionEvent.getRawX();
                this.initialTouchY = motionEvent.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
            default:
                return false;
            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates keep the offset stable while the view itself moves; e.g.
                // start x 100 and a touch going from 300 to 340 give x 140.
                layoutParams.x = this.initialX + ((int) (motionEvent.getRawX() - this.initialTouchX));
                layoutParams.y = this.initialY + ((int) (motionEvent.getRawY() - this.initialTouchY));
                ScreenOverlayService.panelWindowManager.updateViewLayout(service.settingsView, layoutParams);
                return true;
        }
    }
}
