/*
 * Checks the dialog MainActivity shows on back press. Cancel keeps the activity open, close
 * finishes it, and a rating leads either to the store page or to a mail app. A fresh MainActivity
 * is built before each test and its started-activity queue is cleared, so later
 * getNextStartedActivity calls only see intents started from the dialog. Tests call pressBack
 * before rate, because rate needs a dialog already on screen.
 */
package com.pelvalix.translator.text.recognize.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.RatingBar;

import com.pelvalix.translator.text.recognize.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExitDialogJobTest {
    /**
     * Rebuilt by openMenu before every test, so no dialog or intent carries over between tests.
     */
    private MainActivity activity;

    @Before
    public void openMenu() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drops intents queued during setup, so each test only inspects what the dialog starts.
        shadowOf(activity).clearNextStartedActivities();
    }

    private Dialog pressBack() {
        activity.onBackPressed();
        // Advances the main looper by 100 ms of fake time, so work posted by onBackPressed runs
        // before the latest dialog is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /**
     * Setting the rating alone, with no button press, must dismiss the dialog, or the assertion
     * fails.
     */
    private void rate(Dialog dialog, float stars) {
        ((RatingBar) dialog.findViewById(R.id.exitRating)).setRating(stars);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backShowsDialogThatCancelsOrClosesTheApp() {
        Dialog dialog = pressBack();
        dialog.findViewById(R.id.exitCancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        pressBack().findViewById(R.id.exitCloseApp).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void threeStarsOrMoreOpenTheStorePage() {
        // A 3-star rating must open a market: URI built from the app's own package name.
        rate(pressBack(), 3f);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=" + activity.getPackageName(), intent.getDataString());
    }

    @Test
    public void fewerStarsAskForFeedbackOrTellThereIsNoMailApp() {
        // With no resolver entry for a mail app, a 2-star rating starts nothing and shows a
        // no_email_app toast.
        rate(pressBack(), 2f);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.no_email_app), ShadowToast.getTextOfLatestToast());

        // Registers a compose activity that the shadow package manager returns for a plain-text
        // ACTION_SEND aimed at that package, so the second low rating finds a mail app and sends
        // to it.
        ResolveInfo gmail = new ResolveInfo();
        gmail.activityInfo = new ActivityInfo();
        gmail.activityInfo.packageName = "com.google.android.gm";
        gmail.activityInfo.name = "com.google.android.gm.Compose";
        Intent send = new Intent(Intent.ACTION_SEND).setPackage("com.google.android.gm").setType("text/plain");
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(send, gmail);
        rate(pressBack(), 2f);
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("com.google.android.gm", mail.getPackage());
    }
}
