/*
 * Tests overlay mode, where each recognized block's translation is placed as a view over the spot
 * its text had on screen. It also tests that from Android 14 one consent serves a single capture.
 * In the second test an empty frame consumes the consent, the consent data and image reader are
 * dropped, and the next bubble tap sends the user to TakePermission instead.
 */
package com.pelvalix.translator.text.recognize.service;

import static com.pelvalix.translator.text.recognize.service.ScreenJobs.shown;
import static com.pelvalix.translator.text.recognize.service.ScreenJobs.tap;
import static com.pelvalix.translator.text.recognize.service.ScreenJobs.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvalix.translator.text.recognize.R;
import com.pelvalix.translator.text.recognize.activities.TakePermission;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w720dp-h1280dp")
public class ScreenOverlayJobTest {
    private ServiceController<ScreenOverlayService> service;

    @After
    public void stopService() {
        ScreenJobs.stop(service);
    }

    @Test
    public void eachBlocksTranslationIsDrawnOverItsPlace() throws Exception {
        service = ScreenJobs.start(R.id.screenOverlay, "Spanish");
        ScreenOverlayService svc = service.get();
        tap(ScreenOverlayService.bubbleView);
        ScreenJobs.showScreen(svc, "Hello world", 100, 400);
        // Blocks are children of the overlay layout, so waiting for a first child waits for
        // recognition and translation.
        RelativeLayout blocks = svc.translationView.findViewById(R.id.overlayLayout);
        waitUntil(() -> blocks.getChildCount() > 0);

        assertTrue(shown(svc.translationView));
        assertFalse(shown(ScreenOverlayService.bubbleView));
        TextView block = (TextView) blocks.getChildAt(0);
        assertEquals("Hola Mundo", block.getText().toString());
        RelativeLayout.LayoutParams place = (RelativeLayout.LayoutParams) block.getLayoutParams();
        // The text was drawn at x 100 with its baseline at y 400 and a 64 px size, so the block
        // should sit near left 100 and top a little above 400; the ranges allow for imprecise
        // recognizer bounds.
        assertTrue("left " + place.leftMargin, place.leftMargin > 80 && place.leftMargin < 120);
        assertTrue("top " + place.topMargin, place.topMargin > 320 && place.topMargin < 400);

        // Its settings button opens the panel over it; the busy flag stays until it is closed.
        svc.translationView.findViewById(R.id.overlaySettings).performClick();
        assertTrue(shown(svc.settingsView));
        assertTrue(ScreenOverlayService.isProcessing);

        svc.translationView.findViewById(R.id.closeOverlay).performClick();
        assertFalse(shown(svc.translationView));
        assertTrue(shown(ScreenOverlayService.bubbleView));
        assertFalse(ScreenOverlayService.isProcessing);
    }

    @Test
    public void fromAndroid14TheConsentServesOneCaptureOnly() throws Exception {
        service = ScreenJobs.start(R.id.screenOverlay, "Spanish");
        ScreenOverlayService svc = service.get();
        tap(ScreenOverlayService.bubbleView);
        // An empty frame is enough, because the capture itself consumes the consent and its data
        // is cleared at once.
        ScreenJobs.showScreen(svc, "", 0, 0);
        assertNull(ScreenOverlayService.permissionData);
        // The reader is released only when the capture is torn down, which happens asynchronously.
        waitUntil(() -> svc.imageReader == null);

        svc.translationView.findViewById(R.id.closeOverlay).performClick();
        tap(ScreenOverlayService.bubbleView);
        // With no consent held, the tap starts TakePermission instead of capturing, and no new
        // reader is created.
        assertEquals(TakePermission.class.getName(), shadowOf(svc).getNextStartedActivity().getComponent().getClassName());
        assertNull(svc.imageReader);
    }
}
