/*
 * Opens the settings panel on click. With actionId 0 it also clears the shared isProcessing flag;
 * any other id leaves the flag as it is.
 */
package app.overlay.capture;

import android.view.View;

import com.pelvalix.translator.text.recognize.service.ScreenOverlayService;

public final class OverlayButtonListener implements View.OnClickListener {
   public final int actionId;
   public final ScreenOverlayService service;

   public OverlayButtonListener(ScreenOverlayService service, int actionId) {
      this.actionId = actionId;
      this.service = service;
   }

   @Override
   public final void onClick(View view) {
      switch (this.actionId) {
         case 0:
            ScreenOverlayService.showSettingsPanel(service);
            ScreenOverlayService.isProcessing = false;
            break;
         default:
            ScreenOverlayService.showSettingsPanel(service);
      }

   }
}
