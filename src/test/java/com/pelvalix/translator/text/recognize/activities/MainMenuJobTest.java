/*
 * Checks where MainActivity's animation and four cards lead, and when the premium screen opens by
 * itself at start. Static state in InterstitialAdHelper and AdConfig lasts across tests in the
 * same process. So the held interstitial is nulled before each test and the premium flags are
 * reset after. Each click idles the main looper for 5 s of fake time before reading the next
 * started activity, so work posted within that time has run.
 */
package com.pelvalix.translator.text.recognize.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.ads2.InterstitialAdHelper;
import app.config.AdConfig;

import com.pelvalix.translator.text.recognize.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainMenuJobTest {

    @Before
    public void noHeldInterstitial() {
        // Nulls the static interstitial so an ad left by another test cannot change what the cards
        // do.
        InterstitialAdHelper.interstitialAd = null;
    }

    @After
    public void resetConfig() {
        // These flags are static, so values set by the premium tests would otherwise carry into
        // later tests.
        AdConfig.showPurchaseOnStart = false;
        AdConfig.isPremium = false;
    }

    private static Intent clickAndGetStarted(MainActivity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void cardsAndAnimationOpenTheirScreens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity).clearNextStartedActivities();

        assertEquals(AppPurchaseActivity.class.getName(),
                clickAndGetStarted(activity, R.id.lottieAnimationV).getComponent().getClassName());
        // The first two cards go through the interstitial; AdCallback 2 and 3 open the screens.
        int screenClicks = AdConfig.homeTranslateClickCount;
        assertEquals(ScreenTranslator.class.getName(),
                clickAndGetStarted(activity, R.id.firstCard).getComponent().getClassName());
        assertEquals(screenClicks + 1, AdConfig.homeTranslateClickCount);
        assertEquals(TextTranslate.class.getName(),
                clickAndGetStarted(activity, R.id.secondCard).getComponent().getClassName());
        assertEquals(SettingActivity.class.getName(),
                clickAndGetStarted(activity, R.id.thirdCard).getComponent().getClassName());
        // The fourth card opens a market: URI with ACTION_VIEW rather than an app screen.
        Intent store = clickAndGetStarted(activity, R.id.fourthCard);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market", store.getData().getScheme());
    }

    @Test
    public void premiumScreenOpensOncePerProcessOnStart() {
        AdConfig.showPurchaseOnStart = true;
        ShadowActivity first = shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertEquals(AppPurchaseActivity.class.getName(), first.getNextStartedActivity().getComponent().getClassName());

        // A second MainActivity in the same process starts nothing, even though
        // showPurchaseOnStart is still true.
        ShadowActivity second = shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertNull(second.getNextStartedActivity());
    }

    @Test
    public void premiumUserIsNotSentToThePremiumScreen() {
        AdConfig.showPurchaseOnStart = true;
        // With isPremium also true, showPurchaseOnStart leads to no start at all.
        AdConfig.isPremium = true;
        ShadowActivity shadow = shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertNull(shadow.getNextStartedActivity());
    }
}
