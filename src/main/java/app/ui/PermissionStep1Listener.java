/*
 * Advances the overlay-permission guide from its first step to its second. It logs the step, hides
 * the first icon, label and button, and shows the second set, leaving the third step to
 * PermissionStep2Listener.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvalix.translator.text.recognize.activities.ScreenTranslator;

public final class PermissionStep1Listener implements View.OnClickListener {
    public final Button firstButton;
    public final TextView firstLabel;
    public final Button secondButton;
    public final TextView secondLabel;
    public final ScreenTranslator translator;
    public final ImageView firstIcon;
    public final ImageView secondIcon;

    public PermissionStep1Listener(ScreenTranslator screenTranslator, ImageView im1, ImageView im2, TextView tv1, TextView tv2, Button b1, Button b2) {
        this.translator = screenTranslator;
        this.firstIcon = im1;
        this.secondIcon = im2;
        this.firstLabel = tv1;
        this.secondLabel = tv2;
        this.firstButton = b1;
        this.secondButton = b2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Only the first two sets change here; the step-three views are not touched.
        this.translator.analytics.logEvent("permission_guide_next1");
        this.firstIcon.setVisibility(View.GONE);
        this.secondIcon.setVisibility(View.VISIBLE);
        this.firstLabel.setVisibility(View.GONE);
        this.secondLabel.setVisibility(View.VISIBLE);
        this.firstButton.setVisibility(View.GONE);
        this.secondButton.setVisibility(View.VISIBLE);
    }
}
