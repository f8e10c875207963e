/*
 * Turns the first frame that a MediaProjection virtual display delivers into a Bitmap and hands it
 * to the overlay service for translation or text display. The reader calls onImageAvailable, which
 * routes on the constructor's mode to one of four handlers. Each handler stops the projection,
 * copies the frame into the service's capturedBitmap, checks for a Wi-Fi, cellular or ethernet
 * network, and calls showTranslationOverlay or showTextResult. The handlers share state on the
 * service: they clear the isProcessing flag when offline or on an exception, and each may drop the
 * stored permissionData. Every handler closes the reader at its end, so one listener serves one
 * capture.
 */
package app.overlay.capture

import android.content.Context
import android.graphics.Bitmap
import android.media.Image
import android.media.ImageReader
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log
import android.widget.Toast
import com.pelvalix.translator.text.recognize.R
import com.pelvalix.translator.text.recognize.service.ScreenOverlayService
import java.nio.ByteBuffer

/**
 * width and height size the bitmap, so they must be the pixel size of the virtual display that
 * feeds the reader; the touch listener passes the display's real size. mode selects the handler:
 * 0, 1 and 2 map to the companion constants, and any other value falls to handleDefault.
 */
class CaptureListener(
    val service: ScreenOverlayService,
    val width: Int,
    val height: Int,
    val context: Context,
    val mode: Int
) : ImageReader.OnImageAvailableListener {

    /**
     * Called by the reader when a frame is queued. The four handlers differ only in which service
     * method receives the bitmap, in their toast text, and in when permissionData is dropped.
     */
    override fun onImageAvailable(reader: ImageReader) {
        when (mode) {
            SCREEN_TRANS -> handleScreenTrans(reader)
            FULL_SCREEN_TEXT -> handleFullScreenText(reader)
            FULL_SCREEN_TRANS -> handleFullScreenTrans(reader)
            else -> handleDefault(reader)
        }
    }

    /**
     * In SCREEN_TRANS mode the bitmap goes to showTranslationOverlay. Cleanup sits in finally, so
     * the image and reader are closed and permissionData is dropped on every Android version, even
     * when a step throws.
     */
    private fun handleScreenTrans(reader: ImageReader) {
        val svc = service
        val ctx = context
        val w = width
        val h = height
        Log.d("AppLog", "onImageAvailable")
        // Stopping the projection at the first frame makes the capture one-shot. The !! call is
        // outside the try, so mediaProjection must already be set on the service when the frame
        // arrives.
        svc.mediaProjection!!.stop()
        var image: Image? = null
        try {
            // acquireLatestImage returns null when no frame is queued; then no bitmap is made and
            // only the closing steps run.
            image = reader.acquireLatestImage()
            if (image != null) {
                val planes = image.planes
                // An RGBA_8888 reader yields one plane. Its pixelStride is bytes per pixel, and
                // its rowStride is bytes per row, including any padding at the row end.
                val buffer: ByteBuffer = planes[0].buffer
                val ps = planes[0].pixelStride
                val rs = planes[0].rowStride
                // The width is widened to rowStride / pixelStride so that one bitmap row takes
                // exactly one buffer row and copyPixelsFromBuffer does not shear the image.
                // Example: width 1080, pixelStride 4 and rowStride 4352 give 1080 + (4352 - 4320)
                // / 4 = 1088 columns, and the last 8 hold padding.
                svc.capturedBitmap = Bitmap.createBitmap(
                    w + (rs - ps * w) / ps,
                    h,
                    Bitmap.Config.ARGB_8888
                )
                // The copy takes the buffer's bytes as they are, with no conversion; both the
                // reader format and ARGB_8888 use 4 bytes per pixel.
                svc.capturedBitmap!!.copyPixelsFromBuffer(buffer)
                if (svc.capturedBitmap == null) {
                    Toast.makeText(ctx, "Screen not captured", Toast.LENGTH_SHORT).show()
                } else {
                    // The test only looks at the active network's transports. It does not check
                    // that the network actually reaches the internet. Any other transport, or no
                    // active network, counts as offline.
                    val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val network = cm.activeNetwork
                    if (network != null) {
                        val nc = cm.getNetworkCapabilities(network)
                        if (nc != null && (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                    || nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                    || nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                        ) {
                            // On this path the listener leaves isProcessing set.
                            svc.showTranslationOverlay(svc.capturedBitmap!!)
                        } else {
                            Toast.makeText(ctx, ctx.getString(R.string.no_internet), Toast.LENGTH_LONG).show()
                            // Clearing the flag on the offline path lets the next bubble tap start
                            // a new capture, since a tap while the flag is set only restores the
                            // bubble.
                            ScreenOverlayService.isProcessing = false
                        }
                    } else {
                        Toast.makeText(ctx, ctx.getString(R.string.no_internet), Toast.LENGTH_LONG).show()
                        ScreenOverlayService.isProcessing = false
                    }
                }
            }
        } catch (e: Exception) {
            // Frees the bitmap's pixel memory and drops the field, so later code never gets a
            // recycled bitmap. The cleared flag lets the next bubble tap start a new capture.
            svc.capturedBitmap?.let {
                it.recycle()
                svc.capturedBitmap = null
            }
            ScreenOverlayService.isProcessing = false
            e.printStackTrace()
        } finally {
            image?.close()
            // Closing the reader ends this listener's work, so the next capture needs a new
            // reader.
            reader.close()
            // Because this runs on every version, each SCREEN_TRANS capture needs a new consent
            // result.
            ScreenOverlayService.permissionData = null
        }
    }

    /**
     * In FULL_SCREEN_TEXT mode the bitmap goes to showTextResult. Closing happens after the
     * try/catch rather than in finally, so it runs after normal completion or a caught Exception.
     */
    private fun handleFullScreenText(reader: ImageReader) {
        val svc = service
        val ctx = context
        val w = width
        val h = height
        Log.d("AppLog", "onImageAvailable")
        svc.mediaProjection!!.stop()
        var image: Image? = null
        try {
            image = reader.acquireLatestImage()
            if (image != null) {
                val planes = image.planes
                val buffer: ByteBuffer = planes[0].buffer
                val ps = planes[0].pixelStride
                val rs = planes[0].rowStride
                svc.capturedBitmap = Bitmap.createBitmap(
                    w + (rs - ps * w) / ps,
                    h,
                    Bitmap.Config.ARGB_8888
                )
                svc.capturedBitmap!!.copyPixelsFromBuffer(buffer)
                if (svc.capturedBitmap == null) {
                    // This toast uses the service's application context, while the other toasts
                    // use the constructor's context.
                    Toast.makeText(svc.applicationContext, "screen does not captured", Toast.LENGTH_SHORT).show()
                } else {
                    val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val network = cm.activeNetwork
                    if (network != null) {
                        val nc = cm.getNetworkCapabilities(network)
                        if (nc != null && (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                    || nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                    || nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                        ) {
                            // On this path showTextResult receives the bitmap in place of
                            // showTranslationOverlay, and isProcessing stays set.
                            svc.showTextResult(svc.capturedBitmap!!)
                        } else {
                            ScreenOverlayService.isProcessing = false
                            Toast.makeText(ctx, ctx.getString(R.string.no_internet), Toast.LENGTH_LONG).show()
                        }
                    } else {
                        ScreenOverlayService.isProcessing = false
                        Toast.makeText(ctx, ctx.getString(R.string.no_internet), Toast.LENGTH_LONG).show()
                    }
                }
            }
        } catch (e: Exception) {
            // As in handleScreenTrans: the bitmap is recycled and dropped, and the flag cleared.
            svc.capturedBitmap?.let {
                it.recycle()
                svc.capturedBitmap = null
            }
            ScreenOverlayService.isProcessing = false
            e.printStackTrace()
        }
        // image stays null when acquisition returned null or threw before the assignment, hence
        // the check.
        if (image != null) {
            image.close()
        }
        reader.close()
        // The stored permission result is dropped from Android 14 on, where the touch listener
        // asks for consent again whenever it is null. On earlier versions it stays for reuse.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ScreenOverlayService.permissionData = null
        }
    }

    /**
     * Takes the same steps as handleFullScreenText, but the bitmap goes to showTranslationOverlay.
     * The touch listener uses this mode for screenshot captures before Android 14, so on those
     * versions permissionData survives for the next tap.
     */
    private fun handleFullScreenTrans(reader: ImageReader) {
        val svc = service
        val ctx = context
        val w = width
        val h = height
        Log.d("AppLog", "onImageAvailable")
        svc.mediaProjection!!.stop()
        var image: Image? = null
        try {
            image = reader.acquireLatestImage()
            if (image != null) {
                val planes = image.planes
                val buffer: ByteBuffer = planes[0].buffer
                val ps = planes[0].pixelStride
                val rs = planes[0].rowStride
                svc.capturedBitmap = Bitmap.createBitmap(
                    w + (rs - ps * w) / ps,
                    h,
                    Bitmap.Config.ARGB_8888
                )
                svc.capturedBitmap!!.copyPixelsFromBuffer(buffer)
                if (svc.capturedBitmap == null) {
                    Toast.makeText(svc.applicationContext, "screen does not captured", Toast.LENGTH_SHORT).show()
                } else {
                    val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val network = cm.activeNetwork
                    if (network != null) {
                        val nc = cm.getNetworkCapabilities(network)
                        if (nc != null && (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                    || nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                    || nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                        ) {
                            svc.showTranslationOverlay(svc.capturedBitmap!!)
                        } else {
                            Toast.makeText(ctx, ctx.getString(R.string.no_internet), Toast.LENGTH_LONG).show()
                            ScreenOverlayService.isProcessing = false
                        }
                    } else {
                        Toast.makeText(ctx, ctx.getString(R.string.no_internet), Toast.LENGTH_LONG).show()
                        ScreenOverlayService.isProcessing = false
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure after the bitmap is assigned recycles it and clears both the field and
            // the flag, so no half-filled bitmap is left on the service.
            svc.capturedBitmap?.let {
                it.recycle()
                svc.capturedBitmap = null
            }
            ScreenOverlayService.isProcessing = false
            e.printStackTrace()
        }
        if (image != null) {
            image.close()
        }
        reader.close()
        // Follows the same version rule as handleFullScreenText.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ScreenOverlayService.permissionData = null
        }
    }

    /**
     * Handles any mode other than 0, 1 or 2. It shows a start toast, passes the bitmap to
     * showTextResult, and drops permissionData on every version, though not inside a finally.
     */
    private fun handleDefault(reader: ImageReader) {
        val svc = service
        val ctx = context
        val w = width
        val h = height
        Log.d("AppLog", "onImageAvailable")
        svc.mediaProjection!!.stop()
        var image: Image? = null
        try {
            image = reader.acquireLatestImage()
            if (image != null) {
                val planes = image.planes
                val buffer: ByteBuffer = planes[0].buffer
                val ps = planes[0].pixelStride
                val rs = planes[0].rowStride
                svc.capturedBitmap = Bitmap.createBitmap(
                    w + (rs - ps * w) / ps,
                    h,
                    Bitmap.Config.ARGB_8888
                )
                svc.capturedBitmap!!.copyPixelsFromBuffer(buffer)
                if (svc.capturedBitmap == null) {
                    Toast.makeText(svc.applicationContext, "Screen capture failed", Toast.LENGTH_SHORT).show()
                } else {
                    val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val network = cm.activeNetwork
                    if (network != null) {
                        val nc = cm.getNetworkCapabilities(network)
                        if (nc != null && (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                    || nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                    || nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                        ) {
                            // This toast appears only on the online path, just before the result
                            // call.
                            Toast.makeText(svc, "Translate full screen started", Toast.LENGTH_SHORT).show()
                            svc.showTextResult(svc.capturedBitmap!!)
                        } else {
                            Toast.makeText(ctx, ctx.getString(R.string.no_internet), Toast.LENGTH_LONG).show()
                            ScreenOverlayService.isProcessing = false
                        }
                    } else {
                        Toast.makeText(ctx, ctx.getString(R.string.no_internet), Toast.LENGTH_LONG).show()
                        ScreenOverlayService.isProcessing = false
                    }
                }
            }
        } catch (e: Exception) {
            svc.capturedBitmap?.let {
                it.recycle()
                svc.capturedBitmap = null
            }
            ScreenOverlayService.isProcessing = false
            e.printStackTrace()
        }
        if (image != null) {
            image.close()
        }
        reader.close()
        ScreenOverlayService.permissionData = null
    }

    /**
     * Mode values for the constructor; only these three have their own handlers.
     */
    companion object {
        const val SCREEN_TRANS = 0
        const val FULL_SCREEN_TEXT = 1
        const val FULL_SCREEN_TRANS = 2
    }
}
