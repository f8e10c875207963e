/*
 * Follows the help guide from ScreenTranslator's static help button into HelpActivity and back out
 * through its toolbar. The guide's first GIF view must hold a drawable. Its scroll view must
 * return to the top after a pause and resume. The exit check clicks each ImageButton child of the
 * toolbar and expects the guide to be finishing.
 */
package com.pelvalix.translator.text.recognize.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;

import com.pelvalix.translator.text.recognize.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import pl.droidsonroids.gif.GifImageView;

@RunWith(RobolectricTestRunner.class)
public class HelpJobTest {

    @Test
    public void guideOpensFromTheScreenTranslatorAndToolbarClosesIt() {
        ScreenTranslator screen = Robolectric.buildActivity(ScreenTranslator.class).setup().get();
        // helpButton is static on ScreenTranslator, so it is reached through the class, not
        // through the built instance.
        ScreenTranslator.helpButton.performClick();
        Intent help = shadowOf(screen).getNextStartedActivity();
        ActivityController<HelpActivity> controller = Robolectric.buildActivity(HelpActivity.class, help).setup();
        HelpActivity activity = controller.get();
        assertNotNull(((GifImageView) activity.findViewById(R.id.video1)).getDrawable());

        ScrollView scroll = activity.findViewById(R.id.screenContentScrollView);
        // Coming back to the guide, AdCallback 1 puts it at its top again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Scrolls to y=200 and confirms the move took effect, so the later 0 shows a reset rather
        // than a scroll that never moved.
        scroll.scrollTo(0, 200);
        assertEquals(200, scroll.getScrollY());
        // Pausing and resuming, then idling 100 ms, gives the resume path time to scroll back to
        // the top.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(0, scroll.getScrollY());

        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }
}
