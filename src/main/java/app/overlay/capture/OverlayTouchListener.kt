/*
 * Handles raw touch events on the overlay bubble. ACTION_DOWN records the bubble's window position
 * and the finger's raw point, then schedules a delayed runnable. ACTION_MOVE cancels the runnable
 * and drags the window by the finger's travel. ACTION_UP cancels it and treats an unchanged
 * position as a tap. A tap checks the shared isProcessing flag, the network and the AdConfig mode
 * flags. It then shows a rectangle selection overlay, builds a MediaProjection virtual display
 * with a CaptureListener on its reader, or leaves display setup to the service. Consent comes from
 * the stored permissionData, or from launching TakePermission when none is stored.
 */
package app.overlay.capture

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.graphics.Point
import android.hardware.display.DisplayManager
import android.media.ImageReader
import android.media.projection.MediaProjectionManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import app.core.DispatchRunnable
import app.config.AdConfig
import app.ui.CameraCallbacks
import com.pelvalix.translator.text.recognize.R
import com.pelvalix.translator.text.recognize.activities.TakePermission
import com.pelvalix.translator.text.recognize.service.ScreenOverlayService
import com.pelvalix.translator.text.recognize.utils.RectangleView

/**
 * Floating bubble: dragging moves the bubble, a tap starts a capture for the selected mode,
 * and a tap while a capture is in progress restores the bubble.
 */
class OverlayTouchListener(@JvmField val service: ScreenOverlayService) : View.OnTouchListener {
    /**
     * Bubble window position at ACTION_DOWN. ACTION_MOVE adds the finger's travel to it, and
     * ACTION_UP compares the current position against it.
     */
    var initialX = 0
    var initialY = 0
    /**
     * Raw screen coordinates of the finger at ACTION_DOWN. Raw values are used because the bubble
     * window itself moves during a drag, which would shift view-relative coordinates.
     */
    var touchDownRawX = 0f
    var touchDownRawY = 0f
    /**
     * The no-argument Handler binds to the looper of the thread that builds this listener, so the
     * runnable runs on that thread.
     */
    val handler = Handler()
    /**
     * Cleared on each ACTION_DOWN and only read here. As a public field it can be set from other
     * code, and a true value means the next release does not count as a tap.
     */
    @JvmField var moved = false
    /**
     * Posted 700 ms after ACTION_DOWN and removed by ACTION_UP or any ACTION_MOVE, so it runs only
     * if the finger stays down that long with no move event delivered.
     */
    val longPressRunnable = DispatchRunnable(this, 18)

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val svc = service
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = ScreenOverlayService.bubbleLayoutParams.x
                initialY = ScreenOverlayService.bubbleLayoutParams.y
                touchDownRawX = event.rawX
                touchDownRawY = event.rawY
                moved = false
                // Returning true on DOWN is needed to receive the MOVE and UP events of the same
                // gesture.
                handler.postDelayed(longPressRunnable, 700L)
                return true
            }
            MotionEvent.ACTION_UP -> {
                handler.removeCallbacks(longPressRunnable)
                // It counts as a tap only when the bubble's position is unchanged since ACTION_DOWN
                // and `moved` is still false.
                if (ScreenOverlayService.bubbleLayoutParams.x == initialX && ScreenOverlayService.bubbleLayoutParams.y == initialY && !moved) {
                    // A drag that ends exactly where it began also passes as a tap, since only the
                    // final position is compared. When isProcessing is set, the tap goes to the
                    // branch that restores the bubble instead of starting a capture.
                    if (!ScreenOverlayService.isProcessing) {
                        val ctx = svc.applicationContext
                        val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val network = cm.activeNetwork
                        if (network != null) {
                            val nc = cm.getNetworkCapabilities(network)
                            if (nc != null && (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                        || nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                        || nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                            ) {
                                // The flag is set before any setup, so a second tap arriving
                                // meanwhile takes the restore branch rather than starting a second
                                // capture.
                                ScreenOverlayService.isProcessing = true

                                // The mode flags are tried in this order, and only the first true
                                // one is used.
                                if (AdConfig.areaSelectMode) {
                                    Toast.makeText(
                                        svc,
                                        svc.getString(R.string.toast_screen_translation_selected),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    svc.eventLogger.logEvent("screen_translation_second_view_added")
                                    // The selection view replaces the bubble: the bubble is
                                    // removed before the rectangle view is added, and both calls
                                    // go through the same shared window manager.
                                    ScreenOverlayService.selectionView =
                                        View.inflate(svc.applicationContext, R.layout.layout_rectangle_view, null)
                                    // TYPE_APPLICATION_OVERLAY is the overlay window type required
                                    // from Android 8.0 on; TYPE_PHONE is used only below that.
                                    val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE
                                    // FLAG_NOT_FOCUSABLE keeps key input with the app below, and
                                    // FLAG_NOT_TOUCH_MODAL passes touches outside the view's
                                    // bounds to the windows behind it. The layout flags let the
                                    // window extend over the full screen, decor areas included.
                                    val params = WindowManager.LayoutParams(
                                        WindowManager.LayoutParams.WRAP_CONTENT,
                                        WindowManager.LayoutParams.WRAP_CONTENT,
                                        type,
                                        WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR or WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                                        PixelFormat.TRANSLUCENT
                                    )
                                    // Top-start gravity makes the params' x and y, left at 0, an
                                    // offset from the screen's top-left corner.
                                    params.gravity = Gravity.TOP or Gravity.START
                                    ScreenOverlayService.windowManager.removeView(ScreenOverlayService.bubbleView)
                                    ScreenOverlayService.windowManager.addView(ScreenOverlayService.selectionView, params)

                                    val rect = ScreenOverlayService.selectionView.findViewById<RectangleView?>(R.id.mirror)
                                    // findViewById may return null; the safe call then skips
                                    // setting the callback.
                                    rect?.setOnUpCallback(CameraCallbacks(svc, 13))

                                    ScreenOverlayService.selectionView.findViewById<View>(R.id.dismiss)
                                        .setOnClickListener(OverlayDismissListener())

                                    // Area selection asks for consent whenever none is stored, on
                                    // every Android version, while the selection view is already
                                    // on screen.
                                    if (ScreenOverlayService.permissionData == null) {
                                        val perm = Intent(svc, TakePermission::class.java)
                                        perm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        svc.startActivity(perm)
                                    }
                                } else if (AdConfig.screenshotMode) {
                                    // From Android 14 a stored consent result is used once and
                                    // cleared by CaptureListener, so a missing result means asking
                                    // again.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                        if (ScreenOverlayService.permissionData == null) {
                                            val perm = Intent(svc, TakePermission::class.java)
                                            perm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            svc.startActivity(perm)
                                        } else {
                                            val appContext = svc.applicationContext
                                            // Rebuilds a MediaProjection from the stored consent
                                            // Intent together with RESULT_OK.
                                            val mediaProjection =
                                                (appContext.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager)
                                                    .getMediaProjection(Activity.RESULT_OK, ScreenOverlayService.permissionData)
                                            svc.mediaProjection = mediaProjection
                                            if (mediaProjection == null) {
                                                Toast.makeText(appContext, "mediaProjection is null", Toast.LENGTH_SHORT).show()
                                                return false
                                            }
                                            // From Android 14 a callback must be registered before
                                            // createVirtualDisplay, so in this branch the
                                            // registration comes first.
                                            mediaProjection.registerCallback(ProjectionStopCallback(svc, 1), null)
                                            val densityDpi = appContext.resources.displayMetrics.densityDpi
                                            // getRealSize gives the full display size, system bar
                                            // areas included, so the capture covers the whole
                                            // screen.
                                            val point = Point()
                                            (appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
                                                .getRealSize(point)
                                            val x = point.x
                                            val y = point.y
                                            // A one-image RGBA_8888 reader the size of the
                                            // display. Its width and height go to CaptureListener,
                                            // which sizes the bitmap from them.
                                            val reader = ImageReader.newInstance(x, y, PixelFormat.RGBA_8888, 1)
                                            svc.imageReader = reader
                                            // The virtual display draws the screen into the
                                            // reader's surface at the device density, and its
                                            // first frame triggers the CaptureListener.
                                            svc.virtualDisplay = svc.mediaProjection!!.createVirtualDisplay(
                                                "ScreenShot", x, y, densityDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC or DisplayManager.VIRTUAL_DISPLAY_FLAG_OWN_CONTENT_ONLY,
                                                reader.surface, null, null
                                            )
                                            // A null handler means the listener runs on the
                                            // calling thread's looper. SCREEN_TRANS sends the
                                            // frame to showTranslationOverlay.
                                            svc.imageReader!!.setOnImageAvailableListener(
                                                CaptureListener(svc, x, y, appContext, CaptureListener.SCREEN_TRANS),
                                                null
                                            )
                                        }
                                    } else {
                                        // Before Android 14 the stored result is reused on every
                                        // tap, because FULL_SCREEN_TRANS keeps permissionData on
                                        // these versions.
                                        val appContext = svc.applicationContext
                                        svc.mediaProjection =
                                            (appContext.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager)
                                                .getMediaProjection(Activity.RESULT_OK, ScreenOverlayService.permissionData)
                                        if (svc.mediaProjection == null) {
                                            Toast.makeText(appContext, "mediaProject is null", Toast.LENGTH_SHORT).show()
                                            return false
                                        }
                                        val densityDpi = appContext.resources.displayMetrics.densityDpi
                                        val point = Point()
                                        (appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
                                            .getRealSize(point)
                                        val x = point.x
                                        val y = point.y
                                        val reader = ImageReader.newInstance(x, y, PixelFormat.RGBA_8888, 1)
                                        val display = svc.mediaProjection!!.createVirtualDisplay(
                                            "ScreenShot", x, y, densityDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC or DisplayManager.VIRTUAL_DISPLAY_FLAG_OWN_CONTENT_ONLY,
                                            reader.surface, null, null
                                        )
                                        // A local reader and display here; both go to
                                        // ProjectionCleanupCallback instead of being stored on the
                                        // service.
                                        reader.setOnImageAvailableListener(
                                            CaptureListener(svc, x, y, appContext, CaptureListener.FULL_SCREEN_TRANS),
                                            null
                                        )
                                        // Here the callback is registered after the display is
                                        // created, which the platform permits before Android 14.
                                        svc.mediaProjection!!.registerCallback(
                                            ProjectionCleanupCallback(svc, display, reader, 1),
                                            null
                                        )
                                    }
                                } else if (AdConfig.displayCaptureMode) {
                                    // Both display-capture modes leave the setup to the service.
                                    // From Android 14 they only do so when a consent result is
                                    // stored.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                        if (ScreenOverlayService.permissionData == null) {
                                            val perm = Intent(svc, TakePermission::class.java)
                                            perm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            svc.startActivity(perm)
                                        } else {
                                            // With a stored consent result the service rebuilds
                                            // its display through recreateVirtualDisplay.
                                            svc.recreateVirtualDisplay(svc.applicationContext)
                                        }
                                    } else {
                                        // Before Android 14 the service is called without a
                                        // permissionData check here.
                                        svc.createVirtualDisplay(svc.applicationContext)
                                    }
                                } else if (AdConfig.altDisplayCaptureMode) {
                                    // Reached only when displayCaptureMode is false; it follows
                                    // the same steps as that mode.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                        if (ScreenOverlayService.permissionData == null) {
                                            val perm = Intent(svc, TakePermission::class.java)
                                            perm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            svc.startActivity(perm)
                                        } else {
                                            svc.recreateVirtualDisplay(svc.applicationContext)
                                        }
                                    } else {
                                        svc.createVirtualDisplay(svc.applicationContext)
                                    }
                                }
                            } else {
                                // The flag was already false on this path; clearing it again keeps
                                // the bubble ready for the next tap.
                                Toast.makeText(svc, svc.applicationContext.getString(R.string.no_internet), Toast.LENGTH_LONG).show()
                                ScreenOverlayService.isProcessing = false
                            }
                        } else {
                            Toast.makeText(svc, svc.applicationContext.getString(R.string.no_internet), Toast.LENGTH_LONG).show()
                            ScreenOverlayService.isProcessing = false
                        }
                    } else {
                        // A tap during a capture clears the busy state. The bubble is removed and
                        // then added again with its stored layout params.
                        ScreenOverlayService.isProcessing = false
                        ScreenOverlayService.windowManager.removeView(ScreenOverlayService.bubbleView)
                        ScreenOverlayService.windowManager.addView(
                            ScreenOverlayService.bubbleView,
                            ScreenOverlayService.bubbleLayoutParams
                        )
                    }
                }
                // Returning false from UP reports the event as unconsumed once the tap work is
                // done.
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                handler.removeCallbacks(longPressRunnable)
                // Example: with the bubble at x 100 and the finger down at raw 500, a move to raw
                // 540 gives x 140. toInt truncates the float difference toward zero.
                ScreenOverlayService.bubbleLayoutParams.x = initialX + (event.rawX - touchDownRawX).toInt()
                ScreenOverlayService.bubbleLayoutParams.y = initialY + (event.rawY - touchDownRawY).toInt()
                // updateViewLayout moves the existing bubble window without removing and re-adding
                // it.
                ScreenOverlayService.windowManager.updateViewLayout(
                    ScreenOverlayService.bubbleView,
                    ScreenOverlayService.bubbleLayoutParams
                )
                // Returning true keeps the gesture's later events coming.
                return true
            }
            else -> return false
        }
    }
}
