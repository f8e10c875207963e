/*
 * Walks the two-page onboarding. A loading bar shows first, two seconds of fake time reveal the
 * first page, and skip moves to the second page. Either the ready button or the second page's text
 * link then finishes onboarding. assertFinishedToMain checks both exits the same way: MainActivity
 * started, the screen finishing, the onboard_activity_visible flag saved as true, and an
 * onboarding_skip_to_home event recorded.
 */
package com.pelvalix.translator.text.recognize.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelvalix.translator.text.recognize.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnBoardingJobTest {

    /**
     * Builds the screen and idles 2 s, so the first page is showing before a test clicks anything.
     */
    private static OnBoardingScreen open() {
        OnBoardingScreen screen = Robolectric.buildActivity(OnBoardingScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return screen;
    }

    private static void assertFinishedToMain(OnBoardingScreen screen) {
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // The default of false makes a missing key fail the check.
        assertTrue(screen.getSharedPreferences("onboard_activity", 0).getBoolean("onboard_activity_visible", false));
        assertTrue(FirebaseAnalytics.getInstance(screen).a.events.contains("onboarding_skip_to_home"));
    }

    @Test
    public void afterTheWaitTheFirstPageShowsAndSkipTurnsToTheSecond() {
        // Built without open(), so the loading state before the wait can be checked.
        OnBoardingScreen screen = Robolectric.buildActivity(OnBoardingScreen.class).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.onBoardingLoadingBar).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, screen.findViewById(R.id.onBoardingLoadingBar).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.onBoardingSkipBtn).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.onbThirdT).getVisibility());

        screen.findViewById(R.id.onBoardingSkipBtn).performClick();
        // Skip swaps cameraStep for craftStep rather than leaving the screen.
        assertEquals(View.GONE, screen.findViewById(R.id.cameraStep).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.craftStep).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.onbSecondT).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.onBoardingReadyBtn).getVisibility());
    }

    @Test
    public void readyButtonFinishesOnboarding() {
        OnBoardingScreen screen = open();
        screen.findViewById(R.id.onBoardingSkipBtn).performClick();
        screen.findViewById(R.id.onBoardingReadyBtn).performClick();
        assertFinishedToMain(screen);
    }

    @Test
    public void secondPageLinkFinishesOnboarding() {
        OnBoardingScreen screen = open();
        screen.findViewById(R.id.onBoardingSkipBtn).performClick();
        screen.findViewById(R.id.onbSecondT).performClick();
        assertFinishedToMain(screen);
    }
}
