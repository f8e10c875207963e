/*
 * Checks the settings panel that a long press on the bubble opens. The panel can be dragged, and
 * its mode radios set the global AdConfig flags and a saved preference. Its close button removes
 * it, and its open-app button launches MainActivity and stops the service.
 */
package com.pelvalix.translator.text.recognize.service;

import static com.pelvalix.translator.text.recognize.service.ScreenJobs.shown;
import static com.pelvalix.translator.text.recognize.service.ScreenJobs.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;

import app.config.AdConfig;

import com.pelvalix.translator.text.recognize.R;
import com.pelvalix.translator.text.recognize.activities.MainActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class SettingsPanelJobTest {
    private ServiceController<ScreenOverlayService> service;

    @After
    public void stopService() {
        ScreenJobs.stop(service);
    }

    /** Holds the bubble still for 700 ms. */
    private static View openPanel(ScreenOverlayService svc) {
        // The 700 ms idle between down and up makes the touch a long press rather than a tap.
        touch(ScreenOverlayService.bubbleView, MotionEvent.ACTION_DOWN, 10, 10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        touch(ScreenOverlayService.bubbleView, MotionEvent.ACTION_UP, 10, 10);
        assertTrue(shown(svc.settingsView));
        return svc.settingsView;
    }

    @Test
    public void thePanelMovesSwitchesModesAndClosesOrStops() throws Exception {
        service = ScreenJobs.start(R.id.screenOverlay, "Spanish");
        ScreenOverlayService svc = service.get();
        View panel = openPanel(svc);
        // Opening the panel does not mark a capture as running.
        assertFalse(ScreenOverlayService.isProcessing);
        // The checked radio shows the mode the service was started in.
        assertTrue(((RadioButton) panel.findViewById(R.id.screenOverlay)).isChecked());

        WindowManager.LayoutParams place = (WindowManager.LayoutParams) panel.getLayoutParams();
        int x = place.x;
        // Dragging from (5, 5) to (85, 45) moves the window's x by exactly the 80 px horizontal
        // distance.
        touch(panel, MotionEvent.ACTION_DOWN, 5, 5);
        touch(panel, MotionEvent.ACTION_MOVE, 85, 45);
        assertEquals(x + 80, ((WindowManager.LayoutParams) panel.getLayoutParams()).x);

        panel.findViewById(R.id.popupDisplay).performClick();
        // Runs any work the click posted before the flags and preference are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdConfig.areaSelectMode && !AdConfig.screenshotMode);
        assertTrue(svc.getSharedPreferences("MyAppPrefs", 0).getBoolean("popupDisplaySelected", false));

        panel.findViewById(R.id.panelClose).performClick();
        assertFalse(shown(panel));

        openPanel(svc).findViewById(R.id.panelOpenApp).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(svc).getNextStartedActivity().getComponent().getClassName());
        // Opening the app also makes the service stop itself.
        assertTrue(shadowOf(svc).isStoppedBySelf());
    }
}
