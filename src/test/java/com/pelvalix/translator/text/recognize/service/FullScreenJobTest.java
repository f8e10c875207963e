/*
 * Covers the bubble's two full-screen modes. In translate mode one tap captures the whole frame
 * and the result popup shows both recognized and translated text. In copy mode the popup shows
 * only the recognized text, with the translation area hidden and a note shown. Each test starts
 * the service through ScreenJobs and tears it down afterwards.
 */
package com.pelvalix.translator.text.recognize.service;

import static com.pelvalix.translator.text.recognize.service.ScreenJobs.tap;
import static com.pelvalix.translator.text.recognize.service.ScreenJobs.text;
import static com.pelvalix.translator.text.recognize.service.ScreenJobs.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.pelvalix.translator.text.recognize.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w720dp-h1280dp")
public class FullScreenJobTest {
    private ServiceController<ScreenOverlayService> service;

    @After
    public void stopService() {
        ScreenJobs.stop(service);
    }

    @Test
    public void theScreensTextIsTranslatedInThePopup() throws Exception {
        service = ScreenJobs.start(R.id.translateFullScreen, "Spanish");
        ScreenOverlayService svc = service.get();
        // No drag is needed in this mode; the tap alone starts the capture that showScreen then
        // feeds one frame.
        tap(ScreenOverlayService.bubbleView);
        ScreenJobs.showScreen(svc, "Hello world", 100, 400);
        // A non-empty translated view means both recognition and translation have completed.
        waitUntil(() -> ScreenOverlayService.translatedTextView != null && ScreenOverlayService.translatedTextView.length() > 0);
        assertEquals("Hello world", text(svc.resultView, R.id.recognizedText));
        assertEquals("Hola Mundo", text(svc.resultView, R.id.translatedText));

        // The popup's settings button opens the panel and clears the busy flag.
        svc.resultView.findViewById(R.id.resultSettings).performClick();
        assertTrue(ScreenJobs.shown(svc.settingsView));
        assertFalse(ScreenOverlayService.isProcessing);
    }

    @Test
    public void copyTextModeOnlyRecognizes() throws Exception {
        service = ScreenJobs.start(R.id.copySelectedText, "Spanish");
        ScreenOverlayService svc = service.get();
        tap(ScreenOverlayService.bubbleView);
        ScreenJobs.showScreen(svc, "Hello world", 100, 400);
        // Copy mode never fills the translated view, so the wait is on the recognized result view
        // instead.
        waitUntil(() -> ScreenOverlayService.resultTextView != null && ScreenOverlayService.resultTextView.length() > 0);
        View popup = svc.resultView;
        assertEquals("Hello world", text(popup, R.id.recognizedText));
        assertEquals(View.VISIBLE, popup.findViewById(R.id.copyModeNote).getVisibility());
        assertEquals(View.GONE, popup.findViewById(R.id.translationScroll).getVisibility());
        assertEquals(svc.getString(R.string.text_recognized), ShadowToast.getTextOfLatestToast());
        // The translated view stays empty instead of holding any text.
        assertEquals("", text(popup, R.id.translatedText));
    }
}
