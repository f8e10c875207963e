/*
 * Advances the three-step overlay-permission guide from its second step to its third. It logs the
 * step, hides the first two icons, labels and buttons, and shows the third set, so only the done
 * button is left.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvalix.translator.text.recognize.activities.ScreenTranslator;

public final class PermissionStep2Listener implements View.OnClickListener {
    public final TextView guideLabel1;
    public final TextView guideLabel2;
    public final TextView guideLabel3;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final Button tertiaryButton;
    /**
     * Used here only for its event logger.
     */
    public final ScreenTranslator translator;
    public final ImageView guideIcon1;
    public final ImageView guideIcon2;
    public final ImageView guideIcon3;

    /**
     * Views arrive in a fixed order: icons 1 to 3, labels 1 to 3, then the next-1, next-2 and done
     * buttons, as MainButtonListener passes them.
     */
    public PermissionStep2Listener(ScreenTranslator screenTranslator, ImageView im1, ImageView im2, ImageView im3, TextView tv1, TextView tv2, TextView tv3, Button b1, Button b2, Button b3) {
        this.translator = screenTranslator;
        this.guideIcon1 = im1;
        this.guideIcon2 = im2;
        this.guideIcon3 = im3;
        this.guideLabel1 = tv1;
        this.guideLabel2 = tv2;
        this.guideLabel3 = tv3;
        this.primaryButton = b1;
        this.secondaryButton = b2;
        this.tertiaryButton = b3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        this.translator.analytics.logEvent("permission_guide_next2");
        this.guideIcon1.setVisibility(View.GONE);
        this.guideIcon2.setVisibility(View.GONE);
        this.guideIcon3.setVisibility(View.VISIBLE);
        this.guideLabel1.setVisibility(View.GONE);
        this.guideLabel2.setVisibility(View.GONE);
        this.guideLabel3.setVisibility(View.VISIBLE);
        this.primaryButton.setVisibility(View.GONE);
        this.secondaryButton.setVisibility(View.GONE);
        this.tertiaryButton.setVisibility(View.VISIBLE);
    }
}
