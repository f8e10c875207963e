package com.pelvalix.translator.text.recognize.service;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.HardwareRenderer;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.media.ImageReader;
import android.media.projection.IMediaProjection;
import android.media.projection.IMediaProjectionCallback;
import android.media.projection.MediaProjectionManager;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.overlay.capture.ProjectionCleanupCallback;
import app.translation.TranslationServer;

import com.pelvalix.translator.text.recognize.R;
import com.pelvalix.translator.text.recognize.activities.ScreenTranslator;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNativeImageReader;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * What the screen translator's job tests share. The test plays the system's part in screen
 * capture: its consent answer, and the frames that it draws into the capture's surface.
 */
public final class ScreenJobs {
    private static TranslationServer server;

    private ScreenJobs() {
    }

    /** The consent's result data: a projection that tells its callbacks when it stops. */
    public static Intent grant() {
        Binder token = new Binder() {
            IMediaProjectionCallback callback;

            @Override
            public IInterface queryLocalInterface(String descriptor) {
                return (IInterface) Proxy.newProxyInstance(IMediaProjection.class.getClassLoader(),
                        new Class<?>[]{IMediaProjection.class}, (proxy, method, args) -> {
                            switch (method.getName()) {
                                case "asBinder":
                                    return this;
                                case "start":
                                    callback = (IMediaProjectionCallback) args[0];
                                    return null;
                                case "stop":
                                    callback.onStop();
                                    return null;
                                default:
                                    Class<?> type = method.getReturnType();
                                    return type == boolean.class ? true : type == int.class ? 0 : type == long.class ? 0L : null;
                            }
                        });
            }
        };
        return new Intent().putExtra(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, (IBinder) token);
    }

    /**
     * With the overlay permission and a consent held, opens the screen translator, picks a mode
     * and taps the toggle; the service is created from the intent the app starts.
     */
    public static ServiceController<ScreenOverlayService> start(int modeRadio, String targetLanguage) throws Exception {
        if (server == null) {
            server = TranslationServer.start(0);
        }
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("firstLang", targetLanguage).commit();
        ShadowSettings.setCanDrawOverlays(true);
        ScreenOverlayService.permissionData = grant();
        ScreenTranslator screen = Robolectric.buildActivity(ScreenTranslator.class).setup().get();
        screen.findViewById(modeRadio).performClick();
        screen.findViewById(R.id.toggleButton).performClick();
        waitUntil(() -> shadowOf(app).peekNextStartedService() != null);
        return Robolectric.buildService(ScreenOverlayService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
    }

    /** Lets time pass, on the main looper and for the background work, until done (a minute at most). */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    /** Whether the view is in a window on the screen. */
    public static boolean shown(View view) {
        return view != null && view.getParent() != null;
    }

    public static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    public static void tap(View view) {
        touch(view, MotionEvent.ACTION_DOWN, 10, 10);
        touch(view, MotionEvent.ACTION_UP, 10, 10);
    }

    /**
     * The system's frame: a screen of black text at (x, y) on white, drawn into the surface of the
     * app's capture (its ImageReader) and announced to the reader's listener.
     */
    public static void showScreen(ScreenOverlayService service, String text, int x, int y) {
        ImageReader reader = service.imageReader;
        if (reader == null) {
            Map<?, ?> callbacks = ReflectionHelpers.getField(service.mediaProjection, "mCallbacks");
            for (Object callback : callbacks.keySet()) {
                if (callback instanceof ProjectionCleanupCallback) {
                    reader = ((ProjectionCleanupCallback) callback).imageReader;
                }
            }
        }
        Point size = new Point();
        ScreenOverlayService.windowManager.getDefaultDisplay().getRealSize(size);
        RenderNode screen = new RenderNode("screen");
        screen.setPosition(0, 0, size.x, size.y);
        RecordingCanvas canvas = screen.beginRecording();
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(64);
        canvas.drawText(text, x, y, paint);
        screen.endRecording();
        HardwareRenderer renderer = new HardwareRenderer();
        renderer.setSurface(reader.getSurface());
        renderer.setContentRoot(screen);
        renderer.createRenderRequest().setWaitForPresent(true).syncAndDraw();
        ReflectionHelpers.callStaticMethod(ShadowNativeImageReader.class, "triggerOnImageAvailableCallbacks",
                ClassParameter.from(ImageReader.class, reader));
        shadowOf(Looper.getMainLooper()).idle();
        renderer.destroy();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Takes the service down and clears what it leaves in its static fields. */
    public static void stop(ServiceController<ScreenOverlayService> controller) {
        if (controller != null && ScreenOverlayService.isRunning) {
            controller.destroy();
        }
        ScreenOverlayService.permissionData = null;
        ScreenOverlayService.isProcessing = false;
        ScreenOverlayService.selectionView = null;
        ScreenOverlayService.overlayView = null;
    }
}
