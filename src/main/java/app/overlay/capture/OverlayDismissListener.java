package app.overlay.capture;

import android.view.View;

import com.pelvalix.translator.text.recognize.service.ScreenOverlayService;

/**
 * Hides the menu and restores the bubble. menuView must be attached, since removeView is called
 * without a check.
 */
public final class OverlayDismissListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ScreenOverlayService.isProcessing = false;
        ScreenOverlayService.windowManager.removeView(ScreenOverlayService.menuView);
        ScreenOverlayService.windowManager.addView(ScreenOverlayService.bubbleView, ScreenOverlayService.bubbleLayoutParams);
    }
}
