package com.pelvalix.translator.text.recognize.service;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import app.adapter.LanguageAdapter;
import app.config.AdConfig;
import app.image.LanguageNames;
import app.overlay.capture.CaptureListener;
import app.overlay.capture.DragTouchListener;
import app.overlay.capture.ForegroundNotifier;
import app.overlay.capture.LanguageRadioListener;
import app.overlay.capture.OcrResultCallback;
import app.overlay.capture.OverlayButtonListener;
import app.overlay.capture.OverlayTouchListener;
import app.overlay.capture.ProjectionStopCallback;
import app.overlay.capture.ServiceClickListener;
import app.overlay.capture.TranslationCallback;

import com.google.android.gms.internal.ads.Fs;
import com.pelvalix.translator.text.recognize.R;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import image.BitmapImage;
import options.RecognizerOptions;
import scan.ToastErrorListener;
import scan.VisionTextMapper;
import app.tasks.PendingTask;
import app.tasks.TaskExecutors;
import util.RecognizerFactory;

/**
 * The screen translator's foreground service: a floating bubble over other apps. A tap captures
 * the screen in the chosen mode (OverlayTouchListener); the recognized text comes back in a result
 * popup (showTextResult) or translated over its place on the screen (showTranslationOverlay).
 * The views and the capture grant are static, since the listeners reach them without the service.
 */
public class ScreenOverlayService extends Service {
    private static final String CHANNEL_ID = "screen_translator";

    public static boolean isRunning;
    /** Set while a capture, its selection or its result is on screen. */
    public static boolean isProcessing;
    /** The screen-capture consent (the result data of createScreenCaptureIntent). */
    public static Intent permissionData;
    public static WindowManager windowManager;
    public static WindowManager panelWindowManager;
    public static WindowManager screenWindowManager;
    public static WindowManager translationWindowManager;
    public static View bubbleView;
    public static WindowManager.LayoutParams bubbleLayoutParams;
    /** The area selection (layout_rectangle_view), in the bubble's place while it is up. */
    public static View selectionView;
    /** The language picker. */
    public static View overlayView;
    public static TextView overlayTextView;
    public static ProgressBar progressBar;
    /** The result popup's recognized text, its translation and its target language. */
    public static TextView resultTextView;
    public static TextView translatedTextView;
    public static TextView languageTextView;
    /** The last recognized text, translated again when another language is picked. */
    public static String pendingText;

    public Fs eventLogger;
    public MediaProjection mediaProjection;
    public ImageReader imageReader;
    public VirtualDisplay virtualDisplay;
    public Bitmap capturedBitmap;
    public View settingsView;
    public View resultView;
    public View translationView;
    public boolean isTranslationShown;
    /** The target languages' display names, as the picker lists them. */
    public String[] languageNames;
    /** The codes of those languages, at the same positions. */
    public String[] languageCodes;
    /** The picker's adapter, which the search filters. */
    public LanguageAdapter languageAdapter;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        isRunning = true;
        eventLogger = new Fs(this, 0);
        // The same list as the screen's result spinner.
        languageNames = Arrays.copyOfRange(AdConfig.languageNames, 1, 102);
        languageCodes = Arrays.copyOfRange(AdConfig.languageCodes, 1, 102);
        ForegroundNotifier.startForeground(this, buildNotification());

        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        panelWindowManager = windowManager;
        screenWindowManager = windowManager;
        translationWindowManager = windowManager;
        bubbleView = View.inflate(this, R.layout.layout_floating_bubble, null);
        bubbleLayoutParams = overlayParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        bubbleLayoutParams.gravity = Gravity.TOP | Gravity.START;
        bubbleLayoutParams.y = 200;
        bubbleView.setOnTouchListener(new OverlayTouchListener(this));
        windowManager.addView(bubbleView, bubbleLayoutParams);
    }

    @Override
    public void onDestroy() {
        isRunning = false;
        isProcessing = false;
        for (View view : new View[]{bubbleView, selectionView, overlayView, settingsView, resultView, translationView}) {
            detach(view);
        }
        if (mediaProjection != null) {
            mediaProjection.stop();
        }
        if (virtualDisplay != null) {
            virtualDisplay.release();
        }
        if (imageReader != null) {
            imageReader.close();
        }
        stopForeground(STOP_FOREGROUND_REMOVE);
        super.onDestroy();
    }

    private Notification buildNotification() {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getString(R.string.screen_translator_channel), NotificationManager.IMPORTANCE_LOW);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        return builder.setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.screen_translator_running))
                .setSmallIcon(R.drawable.enable)
                .setOngoing(true)
                .build();
    }

    static WindowManager.LayoutParams overlayParams(int width, int height) {
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        return new WindowManager.LayoutParams(width, height, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
    }

    /** Takes a view off the screen if it is on it. */
    static void detach(View view) {
        if (view != null && view.getParent() != null) {
            windowManager.removeView(view);
        }
    }

    /** The panel with the capture modes and the open-app, close and stop buttons; draggable. */
    public static void showSettingsPanel(ScreenOverlayService service) {
        if (service.settingsView != null && service.settingsView.getParent() != null) {
            return;
        }
        View panel = View.inflate(service, R.layout.layout_settings_panel, null);
        service.settingsView = panel;
        WindowManager.LayoutParams params = overlayParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        panel.setOnTouchListener(new DragTouchListener(service, params));
        RadioGroup modes = panel.findViewById(R.id.panelModeGroup);
        modes.check(AdConfig.areaSelectMode ? R.id.popupDisplay
                : AdConfig.displayCaptureMode ? R.id.translateFullScreen
                : AdConfig.altDisplayCaptureMode ? R.id.copySelectedText : R.id.screenOverlay);
        modes.setOnCheckedChangeListener(new LanguageRadioListener(service));
        panel.findViewById(R.id.panelOpenApp).setOnClickListener(new ServiceClickListener(service, 0));
        panel.findViewById(R.id.panelClose).setOnClickListener(new ServiceClickListener(service, 1));
        panel.findViewById(R.id.panelStop).setOnClickListener(new ServiceClickListener(service, 8));
        panelWindowManager.addView(panel, params);
    }

    /**
     * Shows the popup in place of the selection or the bubble, recognizes the bitmap's text and
     * hands it to TranslationCallback, which shows it and (unless copying) its translation.
     */
    public void showTextResult(Bitmap bitmap) {
        detach(selectionView);
        detach(bubbleView);
        View popup = View.inflate(this, R.layout.layout_result_popup, null);
        resultView = popup;
        progressBar = popup.findViewById(R.id.resultProgress);
        resultTextView = popup.findViewById(R.id.recognizedText);
        translatedTextView = popup.findViewById(R.id.translatedText);
        languageTextView = popup.findViewById(R.id.targetLanguage);
        languageTextView.setText(LanguageNames.getSelectedLanguage(this));
        popup.findViewById(R.id.copyRecognized).setOnClickListener(new ServiceClickListener(this, 2));
        popup.findViewById(R.id.copyTranslation).setOnClickListener(new ServiceClickListener(this, 3));
        popup.findViewById(R.id.changeLanguage).setOnClickListener(new ServiceClickListener(this, 4));
        popup.findViewById(R.id.closeResult).setOnClickListener(new ServiceClickListener(this, 5));
        popup.findViewById(R.id.resultSettings).setOnClickListener(new OverlayButtonListener(this, 0));
        WindowManager.LayoutParams params = overlayParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        windowManager.addView(popup, params);

        TranslationCallback callback = new TranslationCallback(this, popup.<ScrollView>findViewById(R.id.translationScroll),
                popup.<LinearLayout>findViewById(R.id.languageRow), popup.<LinearLayout>findViewById(R.id.translationFooter),
                popup.<TextView>findViewById(R.id.copyModeNote));
        recognize(bitmap, new VisionTextMapper(0, callback)).addOnFailureListener(new ToastErrorListener(this, callback, 1));
    }

    /**
     * Covers the screen with a layer that shows each recognized block's translation over its
     * place (OcrResultCallback, ResultAggregator, DispatchTask).
     */
    public void showTranslationOverlay(Bitmap bitmap) {
        detach(bubbleView);
        View overlay = View.inflate(this, R.layout.layout_translation_overlay, null);
        translationView = overlay;
        progressBar = overlay.findViewById(R.id.overlayProgress);
        overlay.findViewById(R.id.closeOverlay).setOnClickListener(new ServiceClickListener(this, 6));
        overlay.findViewById(R.id.overlaySettings).setOnClickListener(new OverlayButtonListener(this, 1));
        WindowManager.LayoutParams params = overlayParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.TOP | Gravity.START;
        params.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        translationWindowManager.addView(overlay, params);
        isTranslationShown = true;

        String target = languageCodes[Arrays.asList(languageNames).indexOf(LanguageNames.getSelectedLanguage(this))];
        RelativeLayout blocks = overlay.findViewById(R.id.overlayLayout);
        recognize(bitmap, new VisionTextMapper(1, new OcrResultCallback(this, target, new ArrayList(), blocks)));
    }

    private PendingTask recognize(Bitmap bitmap, Function1 onText) {
        PendingTask task = RecognizerFactory.create(new RecognizerOptions()).process(BitmapImage.fromBitmap(bitmap));
        task.addOnSuccessListener(TaskExecutors.mainThread, onText::invoke);
        return task;
    }

    /** Captures one frame of the screen with the grant held, before Android 14. */
    public void createVirtualDisplay(Context context) {
        if (startProjection(context, new ProjectionStopCallback(this, 0))) {
            // This mode keeps the grant for the next capture.
            startCapture(context, CaptureListener.FULL_SCREEN_TEXT);
        }
    }

    /**
     * Captures one frame with a fresh grant, from Android 14 on: the last capture's display and
     * reader are let go, and the grant is dropped after the frame.
     */
    public void recreateVirtualDisplay(Context context) {
        if (virtualDisplay != null) {
            virtualDisplay.release();
            virtualDisplay = null;
        }
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
        if (startProjection(context, new ProjectionStopCallback(this, 1))) {
            // Mode 3 is CaptureListener's full-screen translation.
            startCapture(context, AdConfig.isCopyText ? CaptureListener.FULL_SCREEN_TEXT : 3);
        }
    }

    private boolean startProjection(Context context, MediaProjection.Callback onStop) {
        MediaProjectionManager manager = (MediaProjectionManager) context.getSystemService(MEDIA_PROJECTION_SERVICE);
        mediaProjection = manager.getMediaProjection(Activity.RESULT_OK, permissionData);
        if (mediaProjection == null) {
            Toast.makeText(context, getString(R.string.screen_capture_not_allowed), Toast.LENGTH_SHORT).show();
            isProcessing = false;
            return false;
        }
        mediaProjection.registerCallback(onStop, null);
        return true;
    }

    private void startCapture(Context context, int mode) {
        Point size = new Point();
        windowManager.getDefaultDisplay().getRealSize(size);
        int densityDpi = context.getResources().getDisplayMetrics().densityDpi;
        imageReader = ImageReader.newInstance(size.x, size.y, PixelFormat.RGBA_8888, 1);
        virtualDisplay = mediaProjection.createVirtualDisplay("ScreenShot", size.x, size.y, densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, imageReader.getSurface(), null, null);
        imageReader.setOnImageAvailableListener(new CaptureListener(this, size.x, size.y, context, mode), null);
    }
}
