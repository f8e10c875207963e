/*
 * Covers the camera screen opened from the text translator. A captured frame with text goes to the
 * translator as its input. No text, or no frame, shows a toast and brings the capture view back. A
 * refused permission closes the screen. Capture results arrive off the main thread, so the tests
 * wait on conditions instead of idling a fixed time. The static lens frame is cleared after each
 * test.
 */
package com.pelvalix.translator.text.recognize.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import camera.CameraHandle;

import com.pelvalix.translator.text.recognize.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraJobTest {

    @After
    public void blankLens() {
        // The lens frame is static; clearing it keeps one test's picture from appearing in the
        // next.
        CameraHandle.frame = null;
    }

    /** Opens the camera screen from the text translator's camera button. */
    private static CameraActivity openCamera() throws Exception {
        // The camera is reached the way a user reaches it: a click records a start intent, and
        // that intent builds the camera activity.
        TextTranslate screen = TextJobs.open("English", "Spanish").get();
        ShadowActivity shadow = shadowOf(screen);
        shadow.clearNextStartedActivities();
        screen.findViewById(R.id.camera_button).performClick();
        TextJobs.waitUntil(() -> shadow.peekNextStartedActivity() != null);
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, shadow.getNextStartedActivity()).setup().get();
        // Idling runs the posted camera binding, so the preview is bound when this returns.
        shadowOf(Looper.getMainLooper()).idle();
        return camera;
    }

    private static View capture(CameraActivity camera) {
        // Clicking the view under this id starts a capture; it hides at once and is returned so
        // callers can wait for it to come back.
        View button = camera.findViewById(2131296385);
        button.performClick();
        assertEquals(View.GONE, button.getVisibility());
        return button;
    }

    @Test
    public void aCapturedFrameIsHandedToTheTranslator() throws Exception {
        // Granting before the screen opens means it never asks, so the camera binds straight away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        CameraActivity camera = openCamera();
        // Binding set the same camera on both the preview and the activity.
        assertTrue(camera.previewView.camera == camera.camera && camera.camera != null);

        // The next capture reads this picture, so its text is what gets recognized.
        CameraHandle.frame = TextJobs.picture("Hello world");
        capture(camera);
        TextJobs.waitUntil(() -> shadowOf(camera).peekNextStartedActivity() != null);
        Intent handOff = shadowOf(camera).getNextStartedActivity();
        assertEquals(TextTranslate.class.getName(), handOff.getComponent().getClassName());
        TextTranslate translator = Robolectric.buildActivity(TextTranslate.class, handOff).setup().get();
        // The text travels in the hand-off intent and lands in the translator's input unchanged.
        assertEquals("Hello world", translator.inputText.getText().toString());
    }

    @Test
    public void noTextOrAFailureTellsTheUserAndCapturesAgain() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        CameraActivity camera = openCamera();
        // No frame was set, so recognition finds no text; the capture view comes back with the
        // empty-text toast.
        View button = capture(camera);
        TextJobs.waitUntil(() -> button.getVisibility() == View.VISIBLE);
        assertEquals(camera.getString(R.string.text_empty), ShadowToast.getTextOfLatestToast());

        // Without a bound camera the preview has no frame to read.
        camera.previewView.show(null);
        capture(camera);
        TextJobs.waitUntil(() -> button.getVisibility() == View.VISIBLE);
        // A missing frame counts as a failure, which gets its own toast text, unlike the empty
        // case.
        assertEquals(camera.getString(R.string.text_recognition_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedPermissionClosesTheScreen() {
        // No permission was granted, so the screen's first act is the system permission request.
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        ShadowActivity.IntentForResult request = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.intent.getAction());

        // An empty result intent carries no granted permission, so the screen tells the user to
        // allow it in settings and finishes.
        shadowOf(camera).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
        assertEquals(camera.getString(R.string.open_setting_allow_permissions), ShadowToast.getTextOfLatestToast());
        assertTrue(camera.isFinishing());
    }
}
