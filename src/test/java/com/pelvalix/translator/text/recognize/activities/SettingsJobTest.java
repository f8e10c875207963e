/*
 * Taps each row of SettingActivity and checks what it starts or shows: another screen, a store or
 * chooser intent, a toast, or a dialog whose exit button finishes the activity. noHeldInterstitial
 * clears the static InterstitialAdHelper.interstitialAd before each test, so an ad held by an
 * earlier test cannot change how the ad-gated row behaves.
 */
package com.pelvalix.translator.text.recognize.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.ads2.InterstitialAdHelper;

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
public class SettingsJobTest {

    @Before
    public void noHeldInterstitial() {
        InterstitialAdHelper.interstitialAd = null;
    }

    /**
     * Clicks a row, then advances the main looper five seconds so that delayed or ad-gated
     * navigation fires. It returns the next started intent, which is null if the click started
     * nothing.
     */
    private static Intent click(SettingActivity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void rowsDoWhatTheirLabelsSay() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("Version 1.0", ((TextView) activity.findViewById(R.id.version)).getText().toString());

        assertEquals(AppPurchaseActivity.class.getName(), click(activity, R.id.feedbackText).getComponent().getClassName());
        assertEquals("market://details?id=" + activity.getPackageName(), click(activity, R.id.shareText).getDataString());
        // This row is judged by the toast it leaves rather than by a started intent.
        click(activity, R.id.privacyText);
        assertEquals(activity.getString(R.string.gmail_not_found), ShadowToast.getTextOfLatestToast());
        assertEquals(Intent.ACTION_CHOOSER, click(activity, R.id.rateText).getAction());
        assertTrue(click(activity, R.id.termsText).getDataString().contains("/store/apps/dev"));
        assertTrue(click(activity, R.id.contactText).getDataString().contains("privacypolicy"));
        // Ad-gated: AdCallback 4 opens the language screen after the interstitial.
        assertEquals(LanguageActivity.class.getName(), click(activity, R.id.growthText).getComponent().getClassName());

        // The help row opens a dialog, and its exit button finishes the settings screen.
        click(activity, R.id.helpText);
        Dialog rateDialog = ShadowDialog.getLatestDialog();
        assertTrue(rateDialog.isShowing());
        rateDialog.findViewById(R.id.exitCloseApp).performClick();
        assertTrue(activity.isFinishing());
    }
}
