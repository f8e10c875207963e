package app.overlay.capture;

import android.view.View;

import com.pelvalix.translator.text.recognize.service.ScreenOverlayService;

/**
 * Hides the selection and restores the bubble. selectionView must be attached, since removeView is
 * called without a check.
 */
public final class OverlayDismissListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ScreenOverlayService.isProcessing = false;
        ScreenOverlayService.windowManager.removeView(ScreenOverlayService.selectionView);
        ScreenOverlayService.windowManager.addView(ScreenOverlayService.bubbleView, ScreenOverlayService.bubbleLayoutParams);
    }
}
