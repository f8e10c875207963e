/*
 * Saves which translation mode radio button the user picked and applies it. Each change stores the
 * checked id and four booleans, exactly one of them true for a known id. It then sets the matching
 * four static mode flags in AdConfig and posts a ModeRunnable for that mode on the main thread. An
 * id outside the four known buttons is still stored, with all booleans false, and changes no flag.
 */
package app.ui;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.pelvalix.translator.text.recognize.R;
import com.pelvalix.translator.text.recognize.activities.ScreenTranslator;

import app.config.AdConfig;
import app.mode.ModeRunnable;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final SharedPreferences prefs;
    public final ScreenTranslator translator;

    public RadioCheckListener(ScreenTranslator screenTranslator, SharedPreferences prefs) {
        this.translator = screenTranslator;
        this.prefs = prefs;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // findViewById returns null when the id matches no view, for example -1 after the group is
        // cleared, and then nothing is saved.
        RadioButton radioButton = this.translator.findViewById(checkedId);
        if (radioButton != null) {
            radioButton.getText().toString();
            SharedPreferences.Editor editor = this.prefs.edit();
            // Stores the raw view id, so the saved value is tied to these resource ids.
            editor.putInt("selectedRadioButton", checkedId);
            // Each boolean comes from an id comparison and all four are written every time, which
            // clears the one left from an earlier choice.
            editor.putBoolean("popupDisplaySelected", checkedId == R.id.popupDisplay);
            editor.putBoolean("screenOverlaySelected", checkedId == R.id.screenOverlay);
            editor.putBoolean("translateFullScreenSelected", checkedId == R.id.translateFullScreen);
            editor.putBoolean("copyTextSelected", checkedId == R.id.copySelectedText);
            // apply runs before the flags change below; it updates memory at once and writes to
            // disk in the background.
            editor.apply();
            if (checkedId == R.id.popupDisplay) {
                // The four mode flags exclude each other: every branch sets one to true and the
                // other three to false.
                AdConfig.popupDisplayMode = true;
                AdConfig.screenOverlayMode = false;
                AdConfig.fullScreenMode = false;
                AdConfig.copyTextMode = false;

                int popupTask = 6;
                // Task numbers 6 to 9 go with popup, overlay, full screen and copy text, in that
                // order.
                new Handler(Looper.getMainLooper()).post(new ModeRunnable(popupTask));
                return;
            }
            if (checkedId == R.id.screenOverlay) {
                AdConfig.popupDisplayMode = false;
                AdConfig.screenOverlayMode = true;
                AdConfig.fullScreenMode = false;
                AdConfig.copyTextMode = false;

                int overlayTask = 7;
                new Handler(Looper.getMainLooper()).post(new ModeRunnable(overlayTask));
                return;
            }
            if (checkedId == R.id.translateFullScreen) {
                AdConfig.popupDisplayMode = false;
                AdConfig.screenOverlayMode = false;
                AdConfig.fullScreenMode = true;
                AdConfig.copyTextMode = false;

                int fullScreenTask = 8;
                new Handler(Looper.getMainLooper()).post(new ModeRunnable(fullScreenTask));
                return;
            }
            if (checkedId == R.id.copySelectedText) {
                AdConfig.popupDisplayMode = false;
                AdConfig.screenOverlayMode = false;
                AdConfig.fullScreenMode = false;
                AdConfig.copyTextMode = true;

                int copyTextTask = 9;
                new Handler(Looper.getMainLooper()).post(new ModeRunnable(copyTextTask));
            }
        }
    }
}
