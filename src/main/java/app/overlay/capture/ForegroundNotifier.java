package app.overlay.capture;

import android.app.Notification;

import com.pelvalix.translator.text.recognize.service.ScreenOverlayService;

public abstract class ForegroundNotifier {
   /**
    * Uses the fixed notification id 110, so repeated calls update one notification rather than
    * adding another.
    */
   public static void startForeground(ScreenOverlayService service, Notification notification) {
      // 32 is the media projection foreground service type
      service.startForeground(110, notification, 32);
   }
}
