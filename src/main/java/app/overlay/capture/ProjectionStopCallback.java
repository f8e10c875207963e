/*
 * Tears down the service's own capture state when its media projection stops. It reads
 * virtualDisplay and imageReader from the service rather than holding them itself. Kind 0 releases
 * and nulls the display and detaches the reader's listener. Any other kind does the same, then
 * also closes the reader and nulls the field, so a later capture needs a new ImageReader. Both
 * kinds then unregister this callback.
 */
package app.overlay.capture;

import android.hardware.display.VirtualDisplay;
import android.media.ImageReader;
import android.media.projection.MediaProjection;

import com.pelvalix.translator.text.recognize.service.ScreenOverlayService;

public final class ProjectionStopCallback extends MediaProjection.Callback {
    public final int kind;
    public final ScreenOverlayService service;

    public ProjectionStopCallback(ScreenOverlayService screenOverlayService, int kind) {
        this.kind = kind;
        this.service = screenOverlayService;
    }

    @Override
    public final void onStop() {
        switch (this.kind) {
            case 0:
                super.onStop();
                ScreenOverlayService screenOverlayService = this.service;
                VirtualDisplay virtualDisplay = screenOverlayService.virtualDisplay;
                if (virtualDisplay != null) {
                    virtualDisplay.release();
                    screenOverlayService.virtualDisplay = null;
                }
                // Kind 0 leaves the reader open and still assigned to the service; only its
                // listener is removed.
                ImageReader imageReader = screenOverlayService.imageReader;
                if (imageReader != null) {
                    imageReader.setOnImageAvailableListener(null, null);
                }
                // mediaProjection is not null-checked, so it must still be set when onStop runs.
                screenOverlayService.mediaProjection.unregisterCallback(this);
                return;
            default:
                super.onStop();
                ScreenOverlayService screenOverlayService2 = this.service;
                VirtualDisplay virtualDisplay2 = screenOverlayService2.virtualDisplay;
                if (virtualDisplay2 != null) {
                    virtualDisplay2.release();
                    screenOverlayService2.virtualDisplay = null;
                }
                ImageReader imageReader2 = screenOverlayService2.imageReader;
                if (imageReader2 != null) {
                    imageReader2.setOnImageAvailableListener(null, null);
                    screenOverlayService2.imageReader.close();
                    screenOverlayService2.imageReader = null;
                }
                screenOverlayService2.mediaProjection.unregisterCallback(this);
                return;
        }
    }
}
