/*
 * Tests touch handling on the floating bubble of the screen overlay service. A touch that moves
 * drags the bubble. A touch that stays still starts a capture. A second tap during a capture stops
 * processing and brings the bubble back. Each test starts the service in one display mode and
 * stops it afterwards, because the bubble views and flags are static.
 */
package app.overlay.capture;

import static com.pelvalix.translator.text.recognize.service.ScreenJobs.shown;
import static com.pelvalix.translator.text.recognize.service.ScreenJobs.tap;
import static com.pelvalix.translator.text.recognize.service.ScreenJobs.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import com.pelvalix.translator.text.recognize.R;
import com.pelvalix.translator.text.recognize.service.ScreenJobs;
import com.pelvalix.translator.text.recognize.service.ScreenOverlayService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class BubbleJobTest {
    private ServiceController<ScreenOverlayService> service;

    @After
    public void stopService() {
        // Stops the service so the static bubble, selection view and processing flag do not carry
        // into the next test.
        ScreenJobs.stop(service);
    }

    /**
     * Down at (10,10), a move by (dx, dy), then up at the moved point; drag(0, 0) is therefore a
     * still touch, which counts as a tap.
     */
    private static void drag(int dx, int dy) {
        View bubble = ScreenOverlayService.bubbleView;
        touch(bubble, MotionEvent.ACTION_DOWN, 10, 10);
        touch(bubble, MotionEvent.ACTION_MOVE, 10 + dx, 10 + dy);
        touch(bubble, MotionEvent.ACTION_UP, 10 + dx, 10 + dy);
    }

    @Test
    public void aDragMovesTheBubbleATapCapturesATapWhileBusyResets() throws Exception {
        service = ScreenJobs.start(R.id.screenOverlay, "Spanish");
        ScreenOverlayService svc = service.get();
        // The start position, so the assertion checks the 60 px move relative to it, not an
        // absolute spot.
        int x = ScreenOverlayService.bubbleLayoutParams.x;
        drag(60, 0);
        assertEquals(x + 60, ScreenOverlayService.bubbleLayoutParams.x);
        // A drag does not capture, so no image reader has been created.
        assertNull(svc.imageReader);

        tap(ScreenOverlayService.bubbleView);
        assertTrue(ScreenOverlayService.isProcessing);
        // The tap started a capture, which shows up as the virtual display now existing.
        assertNotNull(svc.virtualDisplay);
        // A tap while processing cancels the capture rather than starting another, and the bubble
        // is visible again.
        tap(ScreenOverlayService.bubbleView);
        assertFalse(ScreenOverlayService.isProcessing);
        assertTrue(shown(ScreenOverlayService.bubbleView));
    }

    @Test
    public void aVerticalDragIsADragAndAStillTouchATap() throws Exception {
        // In this mode a tap shows the selection view instead of capturing straight away.
        service = ScreenJobs.start(R.id.popupDisplay, "Spanish");
        int y = ScreenOverlayService.bubbleLayoutParams.y;
        // A purely vertical move of 120 px still counts as a drag; y grows by exactly 120.
        drag(0, 120);
        assertEquals(y + 120, ScreenOverlayService.bubbleLayoutParams.y);
        assertFalse(ScreenOverlayService.isProcessing);
        assertFalse(shown(ScreenOverlayService.selectionView));

        drag(0, 0);
        assertTrue(ScreenOverlayService.isProcessing);
        assertTrue(shown(ScreenOverlayService.selectionView));
    }
}
