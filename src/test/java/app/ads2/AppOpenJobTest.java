/*
 * Checks that bringing the app back to the front shows the app-open ad behind a loading dialog
 * owned by the resumed activity. Once the ad has been shown and dismissed, the dialog closes and
 * the showing flag is cleared. The 7-second idle must come first, so the manager exists and has an
 * ad before the app leaves the front.
 */
package app.ads2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelvalix.translator.text.recognize.activities.LanguageActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppOpenJobTest {

    @Test
    public void returningToTheAppShowsTheAppOpenAd() {
        // Static state; resetting it keeps an earlier test's ad from blocking this one.
        AppOpenManager.adShowing = false;
        ActivityController<LanguageActivity> controller = Robolectric.buildActivity(LanguageActivity.class).setup();
        // The Application's countdown sets up the manager, which loads an ad while the app is in front.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));

        // Pausing and stopping, then restarting and resuming, is the leave-and-return that
        // triggers the ad.
        controller.pause().stop();
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LoadingDialog);
        // The loader belongs to the activity that came back, not to the Application.
        assertSame(controller.get(), ((LoadingDialog) dialog).activity);

        // Shown, then dismissed: the loader goes and the next ad is on its way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(dialog.isShowing());
        assertFalse(AppOpenManager.adShowing);
        // After a dismissal, firstLaunch reads true.
        assertTrue(AppOpenManager.firstLaunch);
    }
}
