package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvalix.translator.text.recognize.activities.SplashScreen;

public final class ConsentCallback {

    public final SplashScreen splashScreen;

    public ConsentCallback(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    /**
     * Each answer fetches the remote config once. The consent flag is written only when ads may be
     * requested and while the form is not yet recorded as shown.
     */
    public final void handleConsentStatus(B5.a_2 formError) {
        if (!splashScreen.consentForm.a()) {
            splashScreen.fetchRemoteConfig();
        }

        if (splashScreen.consentForm.a()) {
            if (!BaseActivity.consentFormShown) {
                SharedPreferences.Editor editor =
                        splashScreen.getSharedPreferences("consent_form", Context.MODE_PRIVATE).edit();
                editor.putBoolean("consent_form_displayed", true);
                editor.apply();
            }
            splashScreen.fetchRemoteConfig();
        }
    }
}
