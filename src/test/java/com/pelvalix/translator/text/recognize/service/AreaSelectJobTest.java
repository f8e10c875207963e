/*
 * Exercises ScreenOverlayService's area-select mode on a 720x1280 dp screen. A bubble tap swaps
 * the bubble for the selection view, and a drag on its mirror rectangle picks a region. A screen
 * frame drawn by ScreenJobs is then recognized and translated into the result popup, whose copy
 * and close buttons are checked too. The second test covers refusals: a narrow drag, a drag from
 * the left edge, and a tap right after an accepted drag. Shared state lives in the service's
 * static fields, so ScreenJobs.stop resets them after every test.
 */
package com.pelvalix.translator.text.recognize.service;

import static com.pelvalix.translator.text.recognize.service.ScreenJobs.shown;
import static com.pelvalix.translator.text.recognize.service.ScreenJobs.tap;
import static com.pelvalix.translator.text.recognize.service.ScreenJobs.text;
import static com.pelvalix.translator.text.recognize.service.ScreenJobs.touch;
import static com.pelvalix.translator.text.recognize.service.ScreenJobs.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.view.MotionEvent;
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
public class AreaSelectJobTest {
    private ServiceController<ScreenOverlayService> service;

    @After
    public void stopService() {
        ScreenJobs.stop(service);
    }

    /** Taps the bubble in area-select mode and drags out the rectangle from (left, top) to (right, bottom). */
    private View select(int left, int top, int right, int bottom) {
        tap(ScreenOverlayService.bubbleView);
        View rectangle = ScreenOverlayService.selectionView.findViewById(R.id.mirror);
        touch(rectangle, MotionEvent.ACTION_DOWN, left, top);
        touch(rectangle, MotionEvent.ACTION_MOVE, right, bottom);
        // The up event at the last move point ends the drag, and the service either accepts or
        // refuses the region at that moment.
        touch(rectangle, MotionEvent.ACTION_UP, right, bottom);
        return rectangle;
    }

    @Test
    public void aSelectedAreaIsRecognizedTranslatedAndCopied() throws Exception {
        service = ScreenJobs.start(R.id.popupDisplay, "Spanish");
        ScreenOverlayService svc = service.get();
        // Opening and then dismissing the selection first shows that dismiss brings the bubble
        // back.
        tap(ScreenOverlayService.bubbleView);
        assertTrue(shown(ScreenOverlayService.selectionView));
        assertFalse(shown(ScreenOverlayService.bubbleView));
        ScreenOverlayService.selectionView.findViewById(R.id.dismiss).performClick();
        assertTrue(shown(ScreenOverlayService.bubbleView));

        // The region spans x 40..680 and y 300..460, so it covers the 64 px text that showScreen
        // draws next with its baseline at y 400.
        select(40, 300, 680, 460);
        ScreenJobs.showScreen(svc, "Hello world", 100, 400);
        // Recognition and translation finish off the main thread; a non-empty translated view
        // means both are done.
        waitUntil(() -> ScreenOverlayService.translatedTextView != null && ScreenOverlayService.translatedTextView.length() > 0);
        View popup = svc.resultView;
        assertTrue(shown(popup));
        assertFalse(shown(ScreenOverlayService.selectionView));
        assertEquals("Hello world", text(popup, R.id.recognizedText));
        assertEquals("Hola Mundo", text(popup, R.id.translatedText));
        assertEquals("Spanish", text(popup, R.id.targetLanguage));

        ClipboardManager clipboard = svc.getSystemService(ClipboardManager.class);
        popup.findViewById(R.id.copyRecognized).performClick();
        // Each copy button replaces the primary clip, so the second check sees only the
        // translation.
        assertEquals("Hello world", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        popup.findViewById(R.id.copyTranslation).performClick();
        assertEquals("Hola Mundo", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(svc.getString(R.string.copied_to_clipboard), ShadowToast.getTextOfLatestToast());

        popup.findViewById(R.id.closeResult).performClick();
        assertFalse(shown(popup));
        assertTrue(shown(ScreenOverlayService.bubbleView));
        assertFalse(ScreenOverlayService.isProcessing);
    }

    @Test
    public void aTooSmallOrEdgeSelectionIsRefusedAndTheBubbleComesBack() throws Exception {
        service = ScreenJobs.start(R.id.popupDisplay, "Spanish");
        ScreenOverlayService svc = service.get();
        // Only 40 px wide, which is refused with the too-small toast and sends the view back to
        // the bubble.
        select(100, 300, 140, 500);
        assertEquals(svc.getString(R.string.selection_too_small), ShadowToast.getTextOfLatestToast());
        assertFalse(shown(ScreenOverlayService.selectionView));
        assertTrue(shown(ScreenOverlayService.bubbleView));
        assertFalse(ScreenOverlayService.isProcessing);

        // A selection that starts at the left edge is refused the same way, even when large.
        ShadowToast.reset();
        // Only the presence of a toast is checked here; the null media projection shows no capture
        // was started.
        select(0, 300, 600, 500);
        assertNotNull(ShadowToast.getLatestToast());
        assertTrue(shown(ScreenOverlayService.bubbleView));
        assertEquals(null, svc.mediaProjection);

        // A tap after a drag, while that capture is still pending, selects nothing.
        ShadowToast.reset();
        // This drag is accepted and its capture left pending; the tap that follows is a zero-size
        // selection and gets the too-small toast.
        View rectangle = select(40, 300, 680, 460);
        touch(rectangle, MotionEvent.ACTION_DOWN, 300, 350);
        touch(rectangle, MotionEvent.ACTION_UP, 300, 350);
        assertEquals(svc.getString(R.string.selection_too_small), ShadowToast.getTextOfLatestToast());
        assertTrue(shown(ScreenOverlayService.bubbleView));
    }
}
