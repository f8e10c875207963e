/*
 * Checks how ScreenOverlayService asks again for screen-capture consent through TakePermission
 * once its first consent has been used, and what a grant or a cancel leaves behind. spendConsent
 * starts the service in screen-overlay mode and runs one capture, after which a bubble tap starts
 * TakePermission. answer then drives that activity through its consent request and result. Native
 * graphics mode gives bitmaps real pixels. The service controller lives in a field so stopService
 * can stop it after each test.
 */
package com.pelvalix.translator.text.recognize.activities;

import static com.pelvalix.translator.text.recognize.service.ScreenJobs.shown;
import static com.pelvalix.translator.text.recognize.service.ScreenJobs.tap;
import static com.pelvalix.translator.text.recognize.service.ScreenJobs.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;

import com.pelvalix.translator.text.recognize.R;
import com.pelvalix.translator.text.recognize.service.ScreenJobs;
import com.pelvalix.translator.text.recognize.service.ScreenOverlayService;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TakePermissionJobTest {
    /**
     * Set by spendConsent. It stays null if a test fails before the service starts.
     */
    private ServiceController<ScreenOverlayService> service;

    @After
    public void stopService() {
        ScreenJobs.stop(service);
    }

    /** Starts the service in screen-overlay mode and spends its consent on a capture of a blank screen. */
    private ScreenOverlayService spendConsent() throws Exception {
        service = ScreenJobs.start(R.id.screenOverlay, "Spanish");
        ScreenOverlayService svc = service.get();
        tap(ScreenOverlayService.bubbleView);
        ScreenJobs.showScreen(svc, "", 0, 0);
        // Closing the translation view ends that capture, so the next bubble tap has to ask for
        // consent again.
        svc.translationView.findViewById(R.id.closeOverlay).performClick();
        return svc;
    }

    /** Taps the bubble, opens the TakePermission that the tap starts, and answers its consent. */
    private static TakePermission answer(ScreenOverlayService svc, int result, Intent data) {
        tap(ScreenOverlayService.bubbleView);
        // The service, not an activity, starts TakePermission, so the intent is read from the
        // service's shadow.
        Intent started = shadowOf(svc).getNextStartedActivity();
        assertEquals(TakePermission.class.getName(), started.getComponent().getClassName());
        TakePermission activity = Robolectric.buildActivity(TakePermission.class, started).setup().get();
        ShadowActivity.IntentForResult consent = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(consent);
        // Whatever the answer, the activity finishes and the service is no longer processing.
        shadowOf(activity).receiveResult(consent.intent, result, data);
        assertTrue(activity.isFinishing());
        assertFalse(ScreenOverlayService.isProcessing);
        return activity;
    }

    @Test
    public void consentIsAskedBeforeTheCaptureAndKept() throws Exception {
        ScreenOverlayService svc = spendConsent();
        Intent grant = ScreenJobs.grant();
        answer(svc, Activity.RESULT_OK, grant);
        // The granted Intent is kept as is, and the next tap uses it to create a virtual display
        // without asking again.
        assertSame(grant, ScreenOverlayService.permissionData);

        tap(ScreenOverlayService.bubbleView);
        assertNotNull(svc.virtualDisplay);
    }

    @Test
    public void aCancelLeavesOrBringsBackTheBubbleInEveryMode() throws Exception {
        ScreenOverlayService svc = spendConsent();
        TakePermission activity = answer(svc, Activity.RESULT_CANCELED, null);
        // A cancel in screen-overlay mode shows the toast and leaves the bubble up.
        assertEquals(activity.getString(R.string.screenshort_different_type_off), ShadowToast.getTextOfLatestToast());
        assertTrue(shown(ScreenOverlayService.bubbleView));

        // Area select: the selection is up while the consent is asked.
        touch(ScreenOverlayService.bubbleView, MotionEvent.ACTION_DOWN, 10, 10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        touch(ScreenOverlayService.bubbleView, MotionEvent.ACTION_UP, 10, 10);
        svc.settingsView.findViewById(R.id.popupDisplay).performClick();
        svc.settingsView.findViewById(R.id.panelClose).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        answer(svc, Activity.RESULT_CANCELED, null);
        // Cancelling here must take the selection view down and bring the bubble back.
        assertFalse(shown(ScreenOverlayService.selectionView));
        assertTrue(shown(ScreenOverlayService.bubbleView));
    }
}
