/*
 * Lets the user drag out a rectangle on screen and, on release, captures the screen to process
 * that area. Touch events update an anchor point and a latest point, and onDraw outlines the box
 * between them. On release, the view reaches the ScreenOverlayService through the UpCallback and
 * either restores the floating bubble or starts a capture. A capture gets a MediaProjection from
 * the service's stored permission data, mirrors the full display into an ImageReader and hands the
 * rectangle to ScreenImageListener. Static fields of ScreenOverlayService (permissionData,
 * isProcessing, windowManager, selectionView, bubbleView) are read and changed here.
 */
package com.pelvalix.translator.text.recognize.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.ImageReader;
import android.media.projection.MediaProjectionManager;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.pelvalix.translator.text.recognize.service.ScreenOverlayService;

import app.ui.CameraCallbacks;

import app.overlay.capture.ScreenImageListener;
import app.overlay.capture.ProjectionCleanupCallback;

import scan.UpCallback;

public class RectangleView extends View {
    /**
     * Anchor point set on ACTION_DOWN; it stays fixed for the whole drag.
     */
    public int downX;
    public int downY;
    /**
     * Latest accepted pointer position; with downX/downY it spans the selection in view
     * coordinates.
     */
    public int lastX;
    public int lastY;
    /**
     * Becomes true after the first move and is not reset on release, so the last box stays drawn
     * until the next touch-down.
     */
    public boolean drawing;
    public final Paint strokePaint;
    public final TextPaint textPaint;
    public UpCallback upCallback;


    public RectangleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        downX = 0;
        downY = 0;
        lastX = 0;
        lastY = 0;
        drawing = false;
        upCallback = null;
        strokePaint = new Paint();
        strokePaint.setColor(context.getColor(2131034898));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(5);
        textPaint = new TextPaint();
        textPaint.setColor(Color.MAGENTA);
        textPaint.setTextSize(20);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(drawing) {
            // Min and max turn the two corners into a valid box whatever direction the drag went.
            int left = Math.min(downX, lastX);
            int top = Math.min(downY, lastY);
            int right = Math.max(lastX, downX);
            int bottom = Math.max(lastY, downY);
            canvas.drawRect(left, top, right, bottom, strokePaint);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                drawing = false;
                downX = (int) event.getX();
                downY = (int) event.getY();
                // A tap with no move then selects nothing, not the rest of an earlier drag.
                lastX = downX;
                lastY = downY;
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                int curX = (int) event.getX();
                int curY = (int) event.getY();
                // The first move is always taken; later ones only when more than 5 px from the
                // stored point on an axis, so last (100, 100) ignores (103, 104) but takes (106,
                // 100), which limits redraws.
                if(!drawing || Math.abs(curX - lastX) > 5 || Math.abs(curY - lastY) > 5) {
                    lastX = curX; lastY = curY; invalidate();
                }
                drawing = true;
                break;
            case MotionEvent.ACTION_UP:
                if(upCallback != null) {
                    // Built with the same min/max as onDraw, so the captured area matches the
                    // drawn outline.
                    Rect rect = new Rect(Math.min(downX, lastX), Math.min(downY, lastY),
                            Math.max(lastX, downX), Math.max(lastY, downY));
                    // The callback must be a CameraCallbacks whose target is the
                    // ScreenOverlayService, or these casts throw.
                    CameraCallbacks callbacks = (CameraCallbacks) upCallback;
                    ScreenOverlayService service = (ScreenOverlayService) callbacks.target;
                    // For example, down (300, 400) and last (120, 520) give rect (120, 400, 300,
                    // 520), which is 180 by 120 px and passes the check below.
                    // Reject selections touching the top/left edge or smaller than 50px per side
                    if (rect.left != 0 && rect.top != 0 && rect.right - rect.left >= 50 && rect.bottom - rect.top >= 50) {
                        if (ScreenOverlayService.permissionData == null) {
                            Toast.makeText(service, service.getString(2131886423), Toast.LENGTH_SHORT).show();
                            // Clearing the flag lets the service start a new selection.
                            ScreenOverlayService.isProcessing = false;
                            // The selection view is removed before the bubble is added back, which
                            // puts the overlay back in its idle state.
                            ScreenOverlayService.windowManager.removeView(ScreenOverlayService.selectionView);
                            ScreenOverlayService.windowManager.addView(ScreenOverlayService.bubbleView,
                                    ScreenOverlayService.bubbleLayoutParams);
                        } else {
                            Context applicationContext = service.getApplicationContext();
                            service.eventLogger.logEvent("screen_translation_taking_ss_ver_14");
                            service.mediaProjection = ((MediaProjectionManager) applicationContext
                                    .getSystemService(Context.MEDIA_PROJECTION_SERVICE))
                                    .getMediaProjection(Activity.RESULT_OK, ScreenOverlayService.permissionData);
                            if (service.mediaProjection == null) {
                                Toast.makeText(applicationContext, applicationContext.getString(2131886423),
                                        Toast.LENGTH_SHORT).show();
                            } else {
                                int densityDpi = applicationContext.getResources().getDisplayMetrics().densityDpi;
                                Point point = new Point();
                                WindowManager windowManager =
                                        (WindowManager) applicationContext.getSystemService(Context.WINDOW_SERVICE);
                                // getRealSize includes system bars, so the reader and the virtual
                                // display cover the whole physical screen.
                                windowManager.getDefaultDisplay().getRealSize(point);
                                int width = point.x;
                                int height = point.y;
                                // At most one image is buffered at a time.
                                ImageReader reader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 1);
                                // One-element holder so the cleanup callback, built first, can
                                // still reach the display created on the next statement.
                                VirtualDisplay[] displays = new VirtualDisplay[1];
                                // Registered before createVirtualDisplay because recent Android
                                // releases throw if a projection has no callback when a display is
                                // created.
                                service.mediaProjection.registerCallback(
                                        new ProjectionCleanupCallback(service, displays, reader, 2), null);
                                displays[0] = service.mediaProjection.createVirtualDisplay("ScreenShot", width,
                                        height, densityDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, reader.getSurface(), null, null);
                                // A null handler runs the listener on the calling thread's looper;
                                // the listener gets the selection rect and screen size to crop the
                                // captured frame.
                                reader.setOnImageAvailableListener(new ScreenImageListener(service, width, height,
                                        applicationContext, rect, windowManager), null);
                            }
                        }
                    } else {
                        // Too small or edge-touching selections show a message and return to the
                        // bubble the same way as when permission is missing.
                        Toast.makeText(service, service.getString(2131886396), Toast.LENGTH_SHORT).show();
                        ScreenOverlayService.isProcessing = false;
                        ScreenOverlayService.windowManager.removeView(ScreenOverlayService.selectionView);
                        ScreenOverlayService.windowManager.addView(ScreenOverlayService.bubbleView,
                                ScreenOverlayService.bubbleLayoutParams);
                    }
                }
                invalidate();
                break;
        }
        // Consuming every event, including ACTION_DOWN, is what makes the view receive the later
        // MOVE and UP events.
        return true;
    }

    public void setOnUpCallback(UpCallback callback) { this.upCallback = callback; }

}
