package app.ui;

import android.view.View;

import com.pelvalix.translator.text.recognize.activities.CameraActivity;
import com.pelvalix.translator.text.recognize.activities.LanguageActivity;
import com.pelvalix.translator.text.recognize.activities.OnBoardingScreen;
import com.pelvalix.translator.text.recognize.activities.ScreenTranslator;

/**
 * Click listener whose kind picks the action: 5 the camera screen's capture button, 6 the language
 * screen's Continue, 7 the onboarding screen's ready button, 8 the screen translator's toolbar
 * (back).
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ScreenClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 5: {
                // The camera screen's capture button: hidden until the recognition answers.
                CameraActivity activity = (CameraActivity) target;
                v.setVisibility(View.GONE);
                activity.recognizeText(activity.previewView.getBitmap());
                return;
            }
            case 6: {
                LanguageActivity activity = (LanguageActivity) target;
                LanguageActivity.selectLanguage(activity, (String) activity.continueButton.getTag());
                return;
            }
            case 7:
                // Onboarding is done, as with the second page's link.
                new OnBoardingClickListener((OnBoardingScreen) target, 0).onClick(v);
                return;
            case 8:
                // The screen translator's toolbar: back.
                ((ScreenTranslator) target).finish();
                return;
        }
    }
}
