package com.pelvalix.translator.text.recognize;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * The start command's host: runs the app as a user would start it from the launcher. It launches
 * the manifest's LAUNCHER activity (the Application class is already up), lets time pass on the
 * main looper, prints each activity that comes to the front and saves a PNG of each screen under
 * target/screens/. A first run reaches the language screen. System properties:
 * start.onboarded=true starts as after onboarding, and the run reaches the main menu, then the
 * premium screen that it opens once for an unpaid user; start.seconds sets how long the app runs
 * (default 20).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws IOException {
        Context app = RuntimeEnvironment.getApplication();
        if (Boolean.getBoolean("start.onboarded")) {
            app.getSharedPreferences("onboard_activity", 0).edit().putBoolean("onboard_activity_visible", true).commit();
        }
        run(Long.getLong("start.seconds", 20), new File(System.getProperty("start.screens", "target/screens")));
    }

    /** Runs the app from its launcher for the given time and returns the activities that came to the front, in order. */
    public static List<Activity> run(long seconds, File screens) throws IOException {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        List<Activity> shown = new ArrayList<>();
        ActivityController<?> front = bringToFront(launch, shown, screens);
        for (long ms = 0; ms < seconds * 1000; ms += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Background work (consent, remote config, ads SDK) posts back to the main looper.
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            answerPermissionRequest(front.get());
            Intent next = shadowOf(front.get()).getNextStartedActivity();
            // Intents without a component go to the system (its permission prompt is answered above).
            if (next != null && next.getComponent() != null) {
                save(front.get(), screens, shown.size());
                if (front.get().isFinishing()) {
                    front.pause().stop().destroy();
                } else {
                    front.pause().stop();
                }
                front = bringToFront(next, shown, screens);
            }
        }
        save(front.get(), screens, shown.size());
        return shown;
    }

    /** The user allows what the screen asks for. */
    private static void answerPermissionRequest(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null || activity.checkSelfPermission(request.requestedPermissions[0]) == PackageManager.PERMISSION_GRANTED) {
            return;
        }
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    private static ActivityController<?> bringToFront(Intent intent, List<Activity> shown, File screens) {
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        shown.add(controller.get());
        System.out.println("Front: " + type.getSimpleName());
        return controller;
    }

    private static void save(Activity activity, File screens, int index) throws IOException {
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        screens.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(screens, String.format("%02d-%s.png", index, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + file);
    }
}
