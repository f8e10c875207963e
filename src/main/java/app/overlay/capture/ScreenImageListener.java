/*
 * Turns one captured frame into a bitmap of the chosen area. When a frame arrives, the listener
 * first stops the projection. It copies the first plane into an ARGB_8888 bitmap and crops it from
 * the full width by height frame to captureArea. If online, it hands the crop to
 * service.showTextResult. Offline, it swaps the selection view back for the bubble, clears
 * isProcessing and shows a long toast. The image and the reader are closed afterwards in every
 * case.
 */
package app.overlay.capture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.view.WindowManager;
import android.widget.Toast;

import com.pelvalix.translator.text.recognize.service.ScreenOverlayService;

import app.image.ImageUtils;

import java.nio.ByteBuffer;

public final class ScreenImageListener implements ImageReader.OnImageAvailableListener {
    public final ScreenOverlayService service;
    public final int width;
    public final int height;
    public final Context context;
    public final Rect captureArea;
    public final WindowManager overlayWindowManager;

    public ScreenImageListener(ScreenOverlayService service, int width, int height, Context context, Rect captureArea, WindowManager overlayWindowManager) {
        this.service = service;
        this.width = width;
        this.height = height;
        this.context = context;
        this.captureArea = captureArea;
        this.overlayWindowManager = overlayWindowManager;
    }

    @Override // android.media.ImageReader.OnImageAvailableListener
    public final void onImageAvailable(ImageReader imageReader) {
        Image image = null;
        Bitmap bitmap = null;
        if (service.mediaProjection != null) {
            // The projection is stopped before the frame is read, so this capture produces no
            // further frames.
            service.mediaProjection.stop();
        }
        try {
            // acquireLatestImage drops any older queued frames. It returns null when no frame is
            // ready, and then only the cleanup in finally runs.
            image = imageReader.acquireLatestImage();
            if (image != null) {
                Image.Plane[] planes = image.getPlanes();
                ByteBuffer buffer = planes[0].getBuffer();
                int pixelStride = planes[0].getPixelStride();
                // rows may be padded, so the bitmap is widened to the full row stride
                bitmap = Bitmap.createBitmap(((planes[0].getRowStride() - (pixelStride * width)) / pixelStride) + width, height, Bitmap.Config.ARGB_8888);
                bitmap.copyPixelsFromBuffer(buffer);
                // The source rect is the real frame size, so the padding columns on the right fall
                // outside the crop.
                Bitmap croppedBitmap = ImageUtils.cropBitmap(bitmap, new Rect(0, 0, width, height), captureArea);
                if (ImageUtils.isOnline(context)) {
                    service.showTextResult(croppedBitmap);
                } else {
                    overlayWindowManager.removeView(ScreenOverlayService.selectionView);
                    overlayWindowManager.addView(ScreenOverlayService.bubbleView, ScreenOverlayService.bubbleLayoutParams);
                    ScreenOverlayService.isProcessing = false;
                    Toast.makeText(context, context.getString(2131886424), Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
            // On failure the full bitmap is recycled and the error is printed, not rethrown. The
            // menu, if still shown, gives way to the bubble and the flag is cleared, so a new
            // capture can start.
            if (bitmap != null) {
                bitmap.recycle();
            }
            e.printStackTrace();
            if (ScreenOverlayService.selectionView.getParent() != null) {
                overlayWindowManager.removeView(ScreenOverlayService.selectionView);
                overlayWindowManager.addView(ScreenOverlayService.bubbleView, ScreenOverlayService.bubbleLayoutParams);
            }
            ScreenOverlayService.isProcessing = false;
        } finally {
            if (image != null) {
                image.close();
            }
            // The reader is closed after every frame, so each capture needs a new ImageReader and
            // a new listener.
            imageReader.close();
            // From API level 34 on, the stored permission data is cleared after each capture.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ScreenOverlayService.permissionData = null;
            }
        }
    }
}
