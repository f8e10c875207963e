/*
 * Releases capture resources when a media projection stops. The kind chosen at construction
 * decides how virtualDisplay is read. Kinds 0 and 1 hold a single VirtualDisplay, possibly null,
 * and behave the same. Any other kind holds a one-element VirtualDisplay array whose slot is
 * released and nulled, so every holder of the array sees it cleared. In every case the reader's
 * listener is removed and the callback unregisters itself.
 */
package app.overlay.capture;

import android.hardware.display.VirtualDisplay;
import android.media.ImageReader;
import android.media.projection.MediaProjection;

import com.pelvalix.translator.text.recognize.service.ScreenOverlayService;

public final class ProjectionCleanupCallback extends MediaProjection.Callback {
    public final int kind;
    public final ScreenOverlayService service;
    /**
     * Typed Object because, depending on kind, it holds either a VirtualDisplay or a
     * VirtualDisplay[].
     */
    public final Object virtualDisplay;
    public final ImageReader imageReader;

    public ProjectionCleanupCallback(ScreenOverlayService screenOverlayService, Object display, ImageReader imageReader, int kind) {
        this.kind = kind;
        this.service = screenOverlayService;
        this.virtualDisplay = display;
        this.imageReader = imageReader;
    }

    @Override
    public final void onStop() {
        Object display = this.virtualDisplay;
        switch (this.kind) {
            case 0:
                super.onStop();
                VirtualDisplay virtualDisplay = (VirtualDisplay) display;
                if (virtualDisplay != null) {
                    virtualDisplay.release();
                }
                this.imageReader.setOnImageAvailableListener(null, null);
                // service.mediaProjection must still be non-null here. Only the array kind checks
                // it for null, and only that kind also clears the field afterwards.
                this.service.mediaProjection.unregisterCallback(this);
                return;
            case 1:
                super.onStop();
                VirtualDisplay virtualDisplay2 = (VirtualDisplay) display;
                if (virtualDisplay2 != null) {
                    virtualDisplay2.release();
                }
                this.imageReader.setOnImageAvailableListener(null, null);
                this.service.mediaProjection.unregisterCallback(this);
                return;
            default:
                super.onStop();
                VirtualDisplay[] virtualDisplayArr = (VirtualDisplay[]) display;
                if (virtualDisplayArr[0] != null) {
                    virtualDisplayArr[0].release();
                    virtualDisplayArr[0] = null;
                }
                this.imageReader.setOnImageAvailableListener(null, null);
                ScreenOverlayService screenOverlayService = this.service;
                if (screenOverlayService.mediaProjection != null) {
                    screenOverlayService.mediaProjection.unregisterCallback(this);
                    screenOverlayService.mediaProjection = null;
                    return;
                }
                return;
        }
    }
}
