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

import com.pelvalix.translator.text.recognize.activities.ScreenTranslator;

import app.config.AdConfig;
import app.mode.ModeRunnable;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final SharedPreferences prefs;
    public final ScreenTranslator translator;

    public RadioCheckListener(ScreenTranslator template, SharedPreferences prefs) {
        this.translator = template;
        this.prefs = prefs;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int i) {
        // findViewById returns null when the id matches no view, for example -1 after the group is
        // cleared, and then nothing is saved.
        RadioButton radioButton = this.translator.findViewById(i);
        if (radioButton != null) {
            radioButton.getText().toString();
            SharedPreferences.Editor editor = this.prefs.edit();
            // Stores the raw view id, so the saved value is tied to these resource ids.
            editor.putInt("selectedRadioButton", i);
            int popupButtonId = 2131296914;
            boolean popupSelected = i == popupButtonId;
            // Each boolean comes from an id comparison and all four are written every time, which
            // clears the one left from an earlier choice.
            editor.putBoolean("popupDisplaySelected", popupSelected);
            int overlayButtonId = 2131296915;
            boolean overlaySelected = i == overlayButtonId;
            editor.putBoolean("screenOverlaySelected", overlaySelected);
            int fullScreenButtonId = 2131296916;
            boolean fullScreenSelected = i == fullScreenButtonId;
            editor.putBoolean("translateFullScreenSelected", fullScreenSelected);
            int copyTextButtonId = 2131296912;
            boolean copySelected = i == copyTextButtonId;
            editor.putBoolean("copyTextSelected", copySelected);
            // apply runs before the flags change below; it updates memory at once and writes to
            // disk in the background.
            editor.apply();
            int popupModeId = 2131296914;
            if (i == popupModeId) {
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
            int overlayModeId = 2131296915;
            if (i == overlayModeId) {
                AdConfig.popupDisplayMode = false;
                AdConfig.screenOverlayMode = true;
                AdConfig.fullScreenMode = false;
                AdConfig.copyTextMode = false;

                int overlayTask = 7;
                new Handler(Looper.getMainLooper()).post(new ModeRunnable(overlayTask));
                return;
            }
            int fullScreenModeId = 2131296916;
            if (i == fullScreenModeId) {
                AdConfig.popupDisplayMode = false;
                AdConfig.screenOverlayMode = false;
                AdConfig.fullScreenMode = true;
                AdConfig.copyTextMode = false;

                int fullScreenTask = 8;
                new Handler(Looper.getMainLooper()).post(new ModeRunnable(fullScreenTask));
                return;
            }
            int copyTextModeId = 2131296912;
            if (i == copyTextModeId) {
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
