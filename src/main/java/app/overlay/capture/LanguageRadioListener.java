/*
 * Handles a choice in the settings panel's radio group. It saves the checked id and one boolean
 * per mode to the "MyAppPrefs" preferences. Then, for the four known ids, it shows a toast, sets
 * exactly one of the four AdConfig mode flags and posts a ModeRunnable with that mode's code to
 * the main thread. Any other id is still saved, with all four booleans false, but changes nothing
 * else.
 */
package app.overlay.capture;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.pelvalix.translator.text.recognize.service.ScreenOverlayService;

import app.mode.ModeRunnable;
import app.config.AdConfig;

public final class LanguageRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final ScreenOverlayService service;

    public LanguageRadioListener(ScreenOverlayService screenOverlayService) {
        this.service = screenOverlayService;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        ScreenOverlayService screenOverlayService = this.service;
        // If the id is not found in settingsView, the method does nothing, not even saving the id.
        RadioButton radioButton = (RadioButton) screenOverlayService.settingsView.findViewById(checkedId);
        if (radioButton != null) {
            String label = radioButton.getText().toString();
            SharedPreferences.Editor edit = screenOverlayService.getSharedPreferences("MyAppPrefs", Context.MODE_PRIVATE).edit();
            edit.putInt("selectedRadioButton", checkedId);
            // Each boolean is true for at most one id, so the stored flags always agree with
            // selectedRadioButton; apply writes them asynchronously.
            edit.putBoolean("popupDisplaySelected", checkedId == 2131296914);
            edit.putBoolean("screenOverlaySelected", checkedId == 2131296915);
            edit.putBoolean("translateFullScreenSelected", checkedId == 2131296916);
            edit.putBoolean("copyTextSelected", checkedId == 2131296912);
            edit.apply();
            if (checkedId == 2131296914) {
                Toast.makeText(screenOverlayService.getApplicationContext(), "Popup Display Selected: " + label, Toast.LENGTH_SHORT).show();
                // The AdConfig flags are set to match the stored booleans, one true and three
                // false. The four branches differ only in which flag is true and in the
                // ModeRunnable argument, 18 to 21.
                AdConfig.isPopupDisplay = true;
                AdConfig.isScreenOverlay = false;
                AdConfig.isTranslateFullScreen = false;
                AdConfig.isCopyText = false;
                new Handler(Looper.getMainLooper()).post(new ModeRunnable(18));
            } else if (checkedId == 2131296915) {
                Toast.makeText(screenOverlayService.getApplicationContext(), "Screen Overlay Selected: " + label, Toast.LENGTH_SHORT).show();
                AdConfig.isPopupDisplay = false;
                AdConfig.isScreenOverlay = true;
                AdConfig.isTranslateFullScreen = false;
                AdConfig.isCopyText = false;
                new Handler(Looper.getMainLooper()).post(new ModeRunnable(19));
            } else if (checkedId == 2131296916) {
                Toast.makeText(screenOverlayService.getApplicationContext(), "Translate Full Screen Selected: " + label, Toast.LENGTH_SHORT).show();
                AdConfig.isPopupDisplay = false;
                AdConfig.isScreenOverlay = false;
                AdConfig.isTranslateFullScreen = true;
                AdConfig.isCopyText = false;
                new Handler(Looper.getMainLooper()).post(new ModeRunnable(20));
            } else if (checkedId == 2131296912) {
                Toast.makeText(screenOverlayService.getApplicationContext(), "Copy Text Selected: " + label, Toast.LENGTH_SHORT).show();
                AdConfig.isPopupDisplay = false;
                AdConfig.isScreenOverlay = false;
                AdConfig.isTranslateFullScreen = false;
                AdConfig.isCopyText = true;
                new Handler(Looper.getMainLooper()).post(new ModeRunnable(21));
            }
        }
    }
}
