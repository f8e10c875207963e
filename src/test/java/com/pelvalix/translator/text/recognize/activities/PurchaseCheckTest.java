/*
 * Checks that the splash screen's purchase check and the premium screen read the same
 * StoreClient.owned list. An empty list leaves the user non-premium, and a recorded purchase sets
 * AdConfig flags and picks the plan the premium screen shows. Each test fills the list through
 * pay, runs the splash with the main looper drained, and then opens the premium screen. unpay puts
 * the shared static state back after every test so one test's purchase cannot leak into the next.
 */
package com.pelvalix.translator.text.recognize.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.config.AdConfig;
import app.store.StoreClient;

import com.android.billingclient.api.Purchase;
import com.pelvalix.translator.text.recognize.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The splash's check and the premium screen ask the same store: unpaid, unless a test pays. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseCheckTest {

    /**
     * StoreClient.owned and the AdConfig flags are static and outlive a test in the same process.
     * Resetting them here to unpaid, with both offers enabled, lets the next test start from the
     * unpaid case.
     */
    @After
    public void unpay() {
        StoreClient.owned.clear();
        AdConfig.isPremium = false;
        AdConfig.subscriptionsEnabled = true;
        AdConfig.lifetimeEnabled = true;
    }

    /**
     * Builds a Purchase from JSON naming one product with purchaseState 1. The product id is
     * spliced into the string as is, so it must not contain a quote.
     */
    private static void pay(String product) throws Exception {
        StoreClient.owned.add(new Purchase("{\"productIds\":[\"" + product + "\"],\"purchaseState\":1}"));
    }

    /**
     * setup runs create, start and resume, and idling the main looper afterwards runs whatever the
     * splash posted, such as its store query result, before the caller asserts.
     */
    private static SplashScreen runSplashCheck() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    private static AppPurchaseActivity openPremiumScreen() {
        AppPurchaseActivity activity = Robolectric.buildActivity(AppPurchaseActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void unpaidStoreLeavesTheUserNonPremium() {
        SplashScreen splash = runSplashCheck();
        // No purchase: the splash goes on with its connection check.
        assertEquals(splash.getString(R.string.no_internet_connection), ((TextView) splash.splashViews.Y).getText().toString());
        assertFalse(AdConfig.isPremium);

        AppPurchaseActivity premium = openPremiumScreen();
        // With nothing owned, the premium screen falls back to the weekly plan and the plain
        // continue label.
        assertEquals("weekly", premium.selectedPlan);
        assertEquals(premium.getString(R.string.premium_continue), premium.binding.continueButton.getText().toString());
    }

    @Test
    public void paidLifetimeUnlocksPremiumAndHidesAds() throws Exception {
        pay("lifetime");
        runSplashCheck();
        assertTrue(AdConfig.isPremium);
        // A lifetime purchase sets premium and switches off the lifetime offer, which the premium
        // screen then reports as already purchased.
        assertFalse(AdConfig.lifetimeEnabled);

        Robolectric.buildActivity(MainActivity.class).setup();
        // adLayout is read statically right after setup, so it reflects the MainActivity just
        // built while premium is set.
        assertEquals(View.GONE, MainActivity.adLayout.getVisibility());

        AppPurchaseActivity premium = openPremiumScreen();
        assertEquals("lifetime", premium.selectedPlan);
        assertEquals(premium.getString(R.string.lifetime_purchased), premium.binding.continueButton.getText().toString());
    }

    @Test
    public void paidSubscriptionShowsItsPlan() throws Exception {
        pay("monthly");
        runSplashCheck();
        assertTrue(AdConfig.isPremium);
        // A subscription switches off subscriptionsEnabled instead, and the premium screen selects
        // the owned plan and shows the subscribed label.
        assertFalse(AdConfig.subscriptionsEnabled);

        AppPurchaseActivity premium = openPremiumScreen();
        assertEquals("monthly", premium.selectedPlan);
        assertEquals(premium.getString(R.string.continue_subscribed), premium.binding.continueButton.getText().toString());
    }
}
