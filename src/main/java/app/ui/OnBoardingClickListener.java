/*
 * Handles the two buttons of the onboarding screen. Kind 0 records that onboarding was seen, opens
 * the main screen and finishes onboarding. Any other kind switches from the first page to the
 * second by hiding every first-page view and showing the second-page ones.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.pelvalix.translator.text.recognize.activities.MainActivity;
import com.pelvalix.translator.text.recognize.activities.OnBoardingScreen;

public final class OnBoardingClickListener implements View.OnClickListener {
    // 0 skips to the home screen, anything else shows the second onboarding page.
    public final int kind;
    public final OnBoardingScreen screen;

    public OnBoardingClickListener(OnBoardingScreen onBoardingScreen, int kind) {
        this.kind = kind;
        this.screen = onBoardingScreen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                OnBoardingScreen onBoardingScreen = this.screen;
                onBoardingScreen.analytics.logEvent("onboarding_skip_to_home");
                // Writes onboard_activity_visible as true in the onboard_activity preferences.
                // apply updates memory at once and disk in the background, so the flag is set
                // before MainActivity starts.
                SharedPreferences.Editor editor = onBoardingScreen.getSharedPreferences("onboard_activity", 0).edit();
                editor.putBoolean("onboard_activity_visible", true);
                editor.apply();
                onBoardingScreen.startActivity(new Intent(onBoardingScreen, MainActivity.class));
                // Finishing removes onboarding from the back stack, so pressing Back on the main
                // screen does not return here.
                onBoardingScreen.finish();
                return;
            // GONE takes a view out of the layout and VISIBLE shows it. All first-page views go
            // and all second-page views appear, including the second-page button.
            default:
                ((AppCompatButton) this.screen.binding.skipButton).setVisibility(View.GONE);
                ((TextView) this.screen.binding.firstTitle).setVisibility(View.GONE);
                ((ImageView) this.screen.binding.cameraStep).setVisibility(View.GONE);
                ((TextView) this.screen.binding.firstDescription).setVisibility(View.GONE);
                ((TextView) this.screen.binding.skipHint).setVisibility(View.GONE);
                ((ImageView) this.screen.binding.craftStep).setVisibility(View.VISIBLE);
                ((TextView) this.screen.binding.secondTitle).setVisibility(View.VISIBLE);
                ((TextView) this.screen.binding.secondDescription).setVisibility(View.VISIBLE);
                ((AppCompatButton) this.screen.binding.readyButton).setVisibility(View.VISIBLE);
                return;
        }
    }
}
