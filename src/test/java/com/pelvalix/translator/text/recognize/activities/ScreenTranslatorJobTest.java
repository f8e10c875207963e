/*
 * Drives the ScreenTranslator screen: its capture-mode radio buttons and the AdConfig flags they
 * set, the language pickers, and the help and back buttons. It also covers the on/off toggle,
 * which walks through a guide dialog, the overlay permission and the capture consent before
 * ScreenOverlayService starts, and which stops the service on the next tap. The service controller
 * is kept in a field so that stopService can hand it to ScreenJobs.stop after every test. In the
 * first test it is never built and stays null. Both tests share state through static AdConfig and
 * ScreenOverlayService fields.
 */
package com.pelvalix.translator.text.recognize.activities;

import static com.pelvalix.translator.text.recognize.service.ScreenJobs.shown;
import static com.pelvalix.translator.text.recognize.service.ScreenJobs.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import app.config.AdConfig;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.pelvalix.translator.text.recognize.R;
import com.pelvalix.translator.text.recognize.service.ScreenJobs;
import com.pelvalix.translator.text.recognize.service.ScreenOverlayService;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreenTranslatorJobTest {
    /**
     * Set only once the toggle test builds the service from its recorded start intent.
     */
    private ServiceController<ScreenOverlayService> service;

    @After
    public void stopService() {
        ScreenJobs.stop(service);
    }

    /**
     * Reads back which drawable resource the toggle's ImageView was created from, so tests compare
     * R.drawable ids rather than pixels.
     */
    private static int icon(ScreenTranslator screen) {
        return shadowOf(((ImageView) screen.findViewById(R.id.toggleButton)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void modesLanguagesHelpAndBack() {
        ActivityController<ScreenTranslator> controller = Robolectric.buildActivity(ScreenTranslator.class).setup();
        ScreenTranslator screen = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing saved: screen overlay.
        assertTrue(((RadioButton) screen.findViewById(R.id.screenOverlay)).isChecked());
        assertTrue(AdConfig.screenshotMode);

        screen.findViewById(R.id.copySelectedText).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing copy mode sets both the alternate display capture and the copy text flags and
        // clears screenshot mode.
        assertTrue(AdConfig.altDisplayCaptureMode && AdConfig.isCopyText && !AdConfig.screenshotMode);
        controller.pause().stop().destroy();
        // The static flag is cleared by hand before the relaunch, so the assertion on the new
        // screen proves it restores the flag from the saved choice rather than from what the old
        // screen left behind.
        AdConfig.altDisplayCaptureMode = false;
        screen = Robolectric.buildActivity(ScreenTranslator.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((RadioButton) screen.findViewById(R.id.copySelectedText)).isChecked());
        assertTrue(AdConfig.altDisplayCaptureMode && AdConfig.isCopyText);

        screen.findViewById(R.id.back).performClick();
        // After the back button, the source reads English in both the field and the spinner, and
        // the result reads Auto Detect.
        assertEquals("English", screen.sourceLang.name);
        assertEquals("English", ((MaterialSpinner) screen.findViewById(R.id.sLang)).getText().toString());
        assertEquals("Auto Detect", screen.resultLang.name);
        // Picking the source's language as the result swaps the pair back.
        screen.resultLangSpinner.performClick();
        // The item index is looked up from resultLangNames, so the click follows the list's order
        // instead of a fixed position.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(Arrays.asList(screen.resultLangNames).indexOf("English"));
        assertEquals("English", screen.resultLang.name);
        assertEquals("Auto Detect", screen.sourceLang.name);
        assertEquals(screen.getString(R.string.language_swapped), ShadowToast.getTextOfLatestToast());

        // The shadow records activities the screen starts, so the intent the settings button
        // starts can be read right after the click.
        ShadowActivity shadow = shadowOf(screen);
        screen.findViewById(R.id.settings).performClick();
        assertEquals(HelpActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        ViewGroup toolbar = screen.findViewById(R.id.topAppBar);
        // The toolbar's ImageButton children are found by type rather than by id and each is
        // clicked. The screen finishing shows that one of them acts as back.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(screen.isFinishing());
    }

    @Test
    public void toggleGuidesToThePermissionAsksConsentStartsAndStopsTheService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ScreenTranslator screen = Robolectric.buildActivity(ScreenTranslator.class).setup().get();
        ShadowActivity shadow = shadowOf(screen);
        assertEquals(R.drawable.disable, icon(screen));

        // The first tap shows a guide dialog. Only after its last step, Done, does the screen ask
        // for the overlay permission with request code 68.
        screen.findViewById(R.id.toggleButton).performClick();
        Dialog guide = ShadowDialog.getLatestDialog();
        assertTrue(guide.isShowing());
        guide.findViewById(R.id.btnNext1).performClick();
        guide.findViewById(R.id.btnNext2).performClick();
        guide.findViewById(R.id.btnDone).performClick();
        assertFalse(guide.isShowing());
        ShadowActivity.IntentForResult settings = shadow.getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.intent.getAction());
        assertEquals(68, settings.requestCode);

        // Overlay drawing is allowed before the settings result arrives so the screen's check
        // passes. Idling 300 ms then lets its delayed step run and ask for capture consent.
        ShadowSettings.setCanDrawOverlays(true);
        shadow.receiveResult(settings.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ShadowActivity.IntentForResult consent = shadow.getNextStartedActivityForResult();
        assertNotNull(consent.intent.getComponent());

        Intent grant = ScreenJobs.grant();
        // The consent result carries the Intent from ScreenJobs.grant. The screen keeps that same
        // object in permissionData, starts the service and switches its icon to enable.
        shadow.receiveResult(consent.intent, Activity.RESULT_OK, grant);
        waitUntil(() -> shadowOf(app).peekNextStartedService() != null);
        assertSame(grant, ScreenOverlayService.permissionData);
        assertEquals(R.drawable.enable, icon(screen));
        // Robolectric only records the start intent, so the test builds the service from it and
        // runs create and startCommand itself to reach the foreground notification and the bubble.
        service = Robolectric.buildService(ScreenOverlayService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        assertTrue(ScreenOverlayService.isRunning);
        assertNotNull(shadowOf(service.get()).getLastForegroundNotification());
        assertTrue(shown(ScreenOverlayService.bubbleView));

        // A second tap clears isRunning and records a stop of the service. The bubble is checked
        // gone only after service.destroy, because the recorded stop does not run the service's
        // teardown.
        screen.findViewById(R.id.toggleButton).performClick();
        assertFalse(ScreenOverlayService.isRunning);
        assertEquals(ScreenOverlayService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(R.drawable.disable, icon(screen));
        service.destroy();
        assertFalse(shown(ScreenOverlayService.bubbleView));
    }
}
