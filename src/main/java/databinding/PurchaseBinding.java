/*
 * Gathers the premium screen's plan-picker views into final fields, so code reads each view
 * straight from this object. Four plans (lifetime, monthly, weekly, yearly) each have one radio,
 * two texts and one row view. The screen's buttons and the save label stand beside them. The
 * constructor is the only place the fields are set, so the set of views is fixed once the binding
 * exists.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The premium screen's views. Each plan row has its radio, its primary (product name) and
 * secondary (price) texts, and the row itself.
 */
public final class PurchaseBinding {
    /**
     * The continue action is a TextView, not a Button, so click handling is attached to a plain
     * text view.
     */
    public final TextView continueButton;
    public final ImageView closeButton;
    public final RadioButton lifetimeRadio;
    public final RadioButton monthlyRadio;
    public final RadioButton weeklyRadio;
    public final RadioButton yearlyRadio;
    public final TextView secondaryButton;
    public final TextView lifetimePrimaryText;
    public final TextView monthlyPrimaryText;
    public final TextView weeklyPrimaryText;
    public final TextView yearlyPrimaryText;
    /**
     * A single label for the whole screen, not tied to any one plan row.
     */
    public final TextView saveLabel;
    public final TextView lifetimeSecondaryText;
    public final TextView monthlySecondaryText;
    public final TextView weeklySecondaryText;
    public final TextView yearlySecondaryText;
    /**
     * The row views, typed as plain View; code that needs layout-specific calls must cast them.
     */
    public final View lifetimeLine;
    public final View monthlyLine;
    public final View weeklyLine;
    public final View yearlyLine;

    /**
     * Several parameters share a type (eight TextViews, four RadioButtons, four Views), so passing
     * two views in swapped slots still compiles and binds the wrong views; keep the argument order
     * in step with this list. The root layout is taken but not kept.
     */
    public PurchaseBinding(ConstraintLayout root, TextView continueButton, ImageView closeButton,
            RadioButton lifetimeRadio, RadioButton monthlyRadio, RadioButton weeklyRadio,
            RadioButton yearlyRadio, TextView secondaryButton, TextView lifetimePrimaryText,
            TextView monthlyPrimaryText, TextView weeklyPrimaryText, TextView yearlyPrimaryText,
            TextView saveLabel, TextView lifetimeSecondaryText, TextView monthlySecondaryText,
            TextView weeklySecondaryText, TextView yearlySecondaryText, View lifetimeLine,
            View monthlyLine, View weeklyLine, View yearlyLine) {
        // Each field is assigned once here, so the fields never change and never point at a
        // different view later.
        this.continueButton = continueButton;
        this.closeButton = closeButton;
        this.lifetimeRadio = lifetimeRadio;
        this.monthlyRadio = monthlyRadio;
        this.weeklyRadio = weeklyRadio;
        this.yearlyRadio = yearlyRadio;
        this.secondaryButton = secondaryButton;
        this.lifetimePrimaryText = lifetimePrimaryText;
        this.monthlyPrimaryText = monthlyPrimaryText;
        this.weeklyPrimaryText = weeklyPrimaryText;
        this.yearlyPrimaryText = yearlyPrimaryText;
        this.saveLabel = saveLabel;
        this.lifetimeSecondaryText = lifetimeSecondaryText;
        this.monthlySecondaryText = monthlySecondaryText;
        this.weeklySecondaryText = weeklySecondaryText;
        this.yearlySecondaryText = yearlySecondaryText;
        this.lifetimeLine = lifetimeLine;
        this.monthlyLine = monthlyLine;
        this.weeklyLine = weeklyLine;
        this.yearlyLine = yearlyLine;
    }
}
