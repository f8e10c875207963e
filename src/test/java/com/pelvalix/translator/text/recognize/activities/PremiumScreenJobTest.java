/*
 * Tests the purchase screen with the prices the test runtime supplies. It covers the prices per
 * plan, row selection, toasts for disabled plans, a Continue that ends as cancelled, a plan with
 * no store details, and the manage and close buttons. Weekly is the plan chosen on open.
 * AdConfig.subscriptionsEnabled and lifetimeEnabled are static, and some tests turn them off
 * partway, so both are set back to true after each test.
 */
package com.pelvalix.translator.text.recognize.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import app.config.AdConfig;

import com.pelvalix.translator.text.recognize.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PremiumScreenJobTest {

    @After
    public void resetConfig() {
        // Runs even after a failed test, so a flag turned off partway never reaches the next test.
        AdConfig.subscriptionsEnabled = true;
        AdConfig.lifetimeEnabled = true;
    }

    private static AppPurchaseActivity openWithPrices() {
        AppPurchaseActivity activity = Robolectric.buildActivity(AppPurchaseActivity.class).setup().get();
        // Runs main-looper work posted during setup, so the price fields are filled before they
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(AppPurchaseActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Whether the row and its radio show the chosen state. */
    private static boolean shownChosen(AppPurchaseActivity activity, int rowId, int radioId) {
        int rowFill = ((GradientDrawable) activity.findViewById(rowId).getBackground()).getColor().getDefaultColor();
        RadioButton radio = activity.findViewById(radioId);
        // GradientDrawable.getColor returns null when no colour is set, which tells an unfilled
        // radio apart from a filled one.
        boolean radioFilled = ((GradientDrawable) radio.getCompoundDrawables()[2]).getColor() != null;
        assertEquals(radio.isChecked(), radioFilled);
        return rowFill == activity.getColor(R.color.plan_selected_fill) && radioFilled;
    }

    @Test
    public void plansShowTheirPrices() {
        AppPurchaseActivity activity = openWithPrices();
        assertEquals("Weekly", text(activity, R.id.weeklyName));
        assertEquals("$1.99", text(activity, R.id.weeklyPrice));
        assertEquals("$4.99", text(activity, R.id.monthlyPrice));
        assertEquals("$19.99", text(activity, R.id.yearlyPrice));
        assertEquals("$49.99", text(activity, R.id.lifetimePrice));
        // Unpaid: the store owns nothing, so the savings and cancel-anytime options show.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.premiumManage).getVisibility());
    }

    @Test
    public void rowsChooseAPlan() {
        AppPurchaseActivity activity = openWithPrices();
        // Weekly is chosen as soon as the screen opens, before any row is clicked.
        assertTrue(shownChosen(activity, R.id.weeklyRow, R.id.weeklyRadio));
        activity.findViewById(R.id.monthlyRow).performClick();
        // selectedPlan holds the lowercase plan key.
        assertEquals("monthly", activity.selectedPlan);
        assertTrue(shownChosen(activity, R.id.monthlyRow, R.id.monthlyRadio));
        assertFalse(shownChosen(activity, R.id.weeklyRow, R.id.weeklyRadio));
        activity.findViewById(R.id.lifetimeRow).performClick();
        assertEquals("lifetime", activity.selectedPlan);
        assertTrue(shownChosen(activity, R.id.lifetimeRow, R.id.lifetimeRadio));
    }

    @Test
    public void disabledPlansShowTheirToastInstead() {
        AppPurchaseActivity activity = openWithPrices();
        // The flag is turned off after the screen has opened, so it must be read when the row is
        // clicked.
        AdConfig.subscriptionsEnabled = false;
        activity.findViewById(R.id.yearlyRow).performClick();
        assertEquals("weekly", activity.selectedPlan);
        // This toast is read through txtToastMessage in its custom view, while the lifetime toast
        // below is read with getTextOfLatestToast.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.txtToastMessage);
        assertEquals(activity.getString(R.string.subscriptions_disabled), message.getText().toString());

        AdConfig.lifetimeEnabled = false;
        activity.findViewById(R.id.lifetimeRow).performClick();
        // selectedPlan stays weekly, because a disabled row does not change the choice.
        assertEquals("weekly", activity.selectedPlan);
        assertEquals(activity.getString(R.string.lifetime_disabled), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void continueEndsCancelledAndTheUserIsTold() {
        AppPurchaseActivity activity = openWithPrices();
        activity.findViewById(R.id.premiumContinue).performClick();
        // Idles so the purchase flow's outcome reaches the main thread before the toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.purchase_cancelled), ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.lifetimeRow).performClick();
        // Clears earlier toasts so the assertion below only passes on a toast from this second
        // attempt.
        ShadowToast.reset();
        activity.findViewById(R.id.premiumContinue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.purchase_cancelled), ShadowToast.getTextOfLatestToast());
        // Once the flow ends, the button shows premium_continue again.
        assertEquals(activity.getString(R.string.premium_continue), text(activity, R.id.premiumContinue));
    }

    @Test
    public void planTheStoreDoesNotListIsNotAvailable() {
        AppPurchaseActivity activity = openWithPrices();
        // With weeklyDetails null, Continue on the default weekly plan toasts Product not
        // available with no looper idle needed.
        activity.presenter.weeklyDetails = null;
        activity.findViewById(R.id.premiumContinue).performClick();
        assertEquals("Product not available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closeAndManageSubscriptions() {
        AppPurchaseActivity activity = openWithPrices();
        activity.findViewById(R.id.premiumManage).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        // The subscriptions page must carry FLAG_ACTIVITY_NEW_TASK.
        assertTrue(page.getDataString().startsWith("https://play.google.com/store/account/subscriptions"));
        assertTrue((page.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Close finishes the screen without starting any other activity.
        activity.findViewById(R.id.premiumClose).performClick();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
