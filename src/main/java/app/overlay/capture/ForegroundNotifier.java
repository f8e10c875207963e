/*
 * Promotes the overlay service to a foreground service with the given notification, declaring the
 * media projection service type that screen capture runs under.
 */
package app.overlay.capture;

import android.app.Notification;
import android.content.pm.ServiceInfo;

import com.pelvalix.translator.text.recognize.service.ScreenOverlayService;

public abstract class ForegroundNotifier {
   public static void startForeground(ScreenOverlayService service, Notification notification) {
      service.startForeground(110, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
   }
}
