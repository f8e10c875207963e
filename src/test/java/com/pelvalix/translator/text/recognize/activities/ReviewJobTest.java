/*
 * Exercises MainActivity.launchReviewFlow against the static MainActivity.reviewInfo in three
 * states: filled by MainActivity's own setup, null, and a no-op ReviewFlowInfo. noReviewYet clears
 * the static before each test, since a value left by an earlier test would change which branch
 * runs.
 */
package com.pelvalix.translator.text.recognize.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.review.ReviewFlowInfo;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReviewJobTest {

    @Before
    public void noReviewYet() {
        MainActivity.reviewInfo = null;
    }

    @Test
    public void reviewRequestedOnTheMenuRunsThroughTheConfirmation() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Building MainActivity and draining the looper is what fills reviewInfo, and it must be a
        // real flow, not a no-op, for the confirmation to be started.
        assertFalse(((ReviewFlowInfo) MainActivity.reviewInfo).noOp);

        // Drops anything MainActivity started during setup, so the next started intent is the one
        // launchReviewFlow sends.
        shadowOf(activity).clearNextStartedActivities();
        MainActivity.launchReviewFlow(activity);
        Intent confirmation = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), confirmation.getComponent().getClassName());
        // Creating the wrapper from the captured intent runs the confirmation, which finishes
        // itself without any toast.
        Activity wrapper = Robolectric.buildActivity(PlayCoreDialogWrapperActivity.class, confirmation).create().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(wrapper.isFinishing());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void withoutReviewInfoOnlyTheNullToastShows() {
        // A plain Activity is enough, because launchReviewFlow takes the activity as an argument
        // and reads reviewInfo statically.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MainActivity.launchReviewFlow(activity);
        assertEquals("null", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void noOpFlowCompletesWithoutConfirmation() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The second argument marks the flow as a no-op, the flag the first test asserts false.
        // With it, nothing is started and no toast appears.
        MainActivity.reviewInfo = new ReviewFlowInfo(null, true);
        MainActivity.launchReviewFlow(activity);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());
    }
}
