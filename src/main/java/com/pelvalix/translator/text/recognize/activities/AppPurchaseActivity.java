/*
 * Shows a purchase screen with four plans: weekly, monthly, yearly and lifetime. Its views are
 * bound by hand, and the screen fails fast if any view is missing. onCreate checks the layout,
 * opens a BillingManager connection and attaches PurchaseClickListener instances to seven views.
 * The plan callbacks then call selectPlan, which highlights one plan and records its name in
 * selectedPlan. Some callbacks also set static AdConfig flags, which are shared process-wide
 * rather than per activity.
 */
package com.pelvalix.translator.text.recognize.activities;

import app.camera.DispatchTask;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.manager.BillingManager;

import androidx.viewbinding.ViewBindings;

import app.ui.BaseActivity;
import app.ui.PurchaseClickListener;

import app.billing.PaymentListener;

import databinding.PurchaseBinding;

import app.config.AdConfig;

import app.store.StoreClient;

public class AppPurchaseActivity extends BaseActivity implements PaymentListener {
    public static final int REQUEST_CODE = 0;
    public static int planState;

    public BillingManager presenter;
    public PurchaseBinding binding;
    /**
     * Used before any selection callback runs; each callback that calls selectPlan overwrites it.
     */
    public String selectedPlan = "weekly";

    public final void selectPlan(String plan, RadioButton radioButton, View line) {
        this.selectedPlan = plan;
        // radios and lines are parallel arrays, where index i of each belongs to the same plan, so
        // the loop resets a radio and its row together.
        RadioButton[] radios = {binding.lifetimeRadio, binding.yearlyRadio, binding.weeklyRadio, binding.monthlyRadio};
        View[] lines = {binding.lifetimeLine, binding.yearlyLine, binding.weeklyLine, binding.monthlyLine};
        // Every plan is reset first because radioButton is one of the four; resetting after the
        // selection would clear the new choice as well.
        for (int i = 0; i < radios.length; i++) {
            radios[i].setChecked(false);
            radios[i].setButtonDrawable(null);
            lines[i].setBackgroundResource(2131165321);
            radios[i].setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131165514, 0);
        }

        // For example, selectPlan("yearly", yearlyRadio, yearlyLine) leaves yearlyRadio as the
        // only checked radio and yearlyLine as the only row with the selected background.
        radioButton.setChecked(true);
        radioButton.setButtonDrawable(null);
        line.setBackgroundResource(2131165322);
        radioButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131165513, 0);
    }

    private static View requireView(View root, int id) {
        // Returns the child with the given ID or throws a NullPointerException naming its
        // resource, so a layout that lacks a view stops onCreate before anything is shown.
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root is later cast to ConstraintLayout and becomes the
        // content view.
        View view = getLayoutInflater().inflate(2131492892, null, false);
        TextView continueButton = (TextView) requireView(view, 2131296389);
        // every guideline of the layout has to be present
        int[] guidelineIds = {
                2131296558, 2131296559, 2131296560, 2131296561, 2131296563, 2131296565, 2131296566,
                2131296567, 2131296568, 2131296569, 2131296571, 2131296572, 2131296573, 2131296575,
                2131296576, 2131296578, 2131296579, 2131296580, 2131296581, 2131296582, 2131296583,
                2131296584, 2131296585, 2131296586, 2131296588, 2131296589, 2131296590, 2131296591,
                2131296594, 2131296595, 2131296596, 2131296598, 2131296600, 2131296602, 2131296605,
                2131296607, 2131296680, 2131296681, 2131296682, 2131296686, 2131296687, 2131296688,
                2131296692, 2131296693, 2131296694
        };
        // Each guideline is only checked for presence and is not kept in the binding.
        for (int guidelineId : guidelineIds) {
            requireView(view, guidelineId);
        }
        ImageView closeButton = (ImageView) requireView(view, 2131296738);
        requireView(view, 2131296770);
        RadioButton lifetimeRadio = (RadioButton) requireView(view, 2131296908);
        RadioButton monthlyRadio = (RadioButton) requireView(view, 2131296909);
        RadioButton weeklyRadio = (RadioButton) requireView(view, 2131296910);
        RadioButton yearlyRadio = (RadioButton) requireView(view, 2131296911);
        TextView secondaryButton = (TextView) requireView(view, 2131297080);
        requireView(view, 2131297084);
        TextView lifetimeName = (TextView) requireView(view, 2131297093);
        TextView monthlyName = (TextView) requireView(view, 2131297094);
        TextView weeklyName = (TextView) requireView(view, 2131297096);
        TextView yearlyName = (TextView) requireView(view, 2131297097);
        TextView saveLabel = (TextView) requireView(view, 2131297104);
        TextView lifetimePrice = (TextView) requireView(view, 2131297109);
        TextView monthlyPrice = (TextView) requireView(view, 2131297110);
        TextView weeklyPrice = (TextView) requireView(view, 2131297111);
        TextView yearlyPrice = (TextView) requireView(view, 2131297112);
        View lifetimeLine = requireView(view, 2131297144);
        View monthlyLine = requireView(view, 2131297145);
        View weeklyLine = requireView(view, 2131297146);
        View yearlyLine = requireView(view, 2131297147);
        ConstraintLayout layout = (ConstraintLayout) view;
        // Built only after all lookups succeed, so a missing view leaves binding unset instead of
        // half-filled.
        binding = new PurchaseBinding(layout, continueButton, closeButton, lifetimeRadio, monthlyRadio,
                weeklyRadio, yearlyRadio, secondaryButton, lifetimeName, monthlyName, weeklyName, yearlyName,
                saveLabel, lifetimePrice, monthlyPrice, weeklyPrice, yearlyPrice, lifetimeLine, monthlyLine,
                weeklyLine, yearlyLine);
        setContentView(layout);
        analytics.logEvent("premium_screen");
        // The activity is passed for both arguments; it implements PaymentListener, whose
        // callbacks below update the screen.
        presenter = new BillingManager(this, this);
        presenter.connect();

        // Each PurchaseClickListener gets a distinct index from 0 to 6, one per clickable view, so
        // one listener class serves all seven.
        binding.closeButton.setOnClickListener(new PurchaseClickListener(this, 0));
        binding.weeklyLine.setOnClickListener(new PurchaseClickListener(this, 1));
        binding.monthlyLine.setOnClickListener(new PurchaseClickListener(this, 2));
        binding.yearlyLine.setOnClickListener(new PurchaseClickListener(this, 3));
        binding.lifetimeLine.setOnClickListener(new PurchaseClickListener(this, 4));
        binding.continueButton.setOnClickListener(new PurchaseClickListener(this, 5));
        binding.secondaryButton.setOnClickListener(new PurchaseClickListener(this, 6));
    }


    @Override
    public final void onYearlySelected() {
        // Each plan callback sets its own label text before selectPlan updates the radios and
        // rows.
        binding.saveLabel.setText(2131886186);
        selectPlan("yearly", binding.yearlyRadio, binding.yearlyLine);
    }

    @Override
    public final void onWeeklySelected() {
        binding.saveLabel.setText(2131886185);
        selectPlan("weekly", binding.weeklyRadio, binding.weeklyLine);
    }

    @Override
    public final void onMonthlySelected() {
        binding.saveLabel.setText(2131886184);
        selectPlan("monthly", binding.monthlyRadio, binding.monthlyLine);
    }

    @Override
    public final void onPricesLoaded(String plan, String primary, String secondary) {
        // runOnUiThread runs the task at once when already on the UI thread and posts it there
        // otherwise, so the plan and both prices are handled on the UI thread whichever thread
        // called this.
        runOnUiThread(new DispatchTask(this, plan, primary, secondary, 5));
    }
    @Override
    public final void onLifetimeSelected() {
        // Among the four plan callbacks, only this one touches AdConfig: it marks savings visible
        // and subscription not selected.
        AdConfig.savingsVisible = true;
        AdConfig.subscriptionSelected = false;
        binding.saveLabel.setText(2131886183);
        selectPlan("lifetime", binding.lifetimeRadio, binding.lifetimeLine);
        binding.continueButton.setText(getText(2131886236));
        binding.saveLabel.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showSubscriptionOption() {
        AdConfig.savingsVisible = false;
        AdConfig.subscriptionOnly = true;
        AdConfig.subscriptionSelected = true;
        binding.continueButton.setText(getText(2131886169));
        // Switches the selection back to weekly along with the subscription flags.
        selectPlan("weekly", binding.weeklyRadio, binding.weeklyLine);
        binding.saveLabel.setVisibility(View.GONE);
    }

    @Override
    public final void showSavingsOption() {
        // Unlike showSubscriptionOption, this leaves the current plan selection and the continue
        // button text unchanged.
        binding.saveLabel.setVisibility(View.VISIBLE);
        AdConfig.savingsVisible = true;
        AdConfig.subscriptionOnly = false;

        binding.secondaryButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onDestroy() {
        // Closes the store connection opened by presenter.connect() in onCreate. presenter.billingClient
        // must be a StoreClient, or the cast throws.
        super.onDestroy();
        ((StoreClient) presenter.billingClient).disconnect();
    }
}
