/*
 * Handles three ScreenTranslator buttons, chosen by kind: help, the screen translation toggle and
 * the language swap. The toggle first checks the overlay permission. Without it, the toggle builds
 * a three-step guide dialog whose next buttons use PermissionStep1Listener and
 * PermissionStep2Listener and whose done button uses DialogClickListener kind 1. With the
 * permission, it stops the overlay service when it is running and starts translation otherwise.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvalix.translator.text.recognize.R;
import com.pelvalix.translator.text.recognize.activities.HelpActivity;
import com.pelvalix.translator.text.recognize.activities.ScreenTranslator;
import com.pelvalix.translator.text.recognize.service.ScreenOverlayService;

import app.language.LanguagePair;

import java.util.Objects;

public final class MainButtonListener implements View.OnClickListener {
    // 0 opens help, 1 toggles screen translation, anything else swaps the languages.
    public final int kind;
    public final ScreenTranslator translator;

    public MainButtonListener(ScreenTranslator screenTranslator, int kind) {
        this.kind = kind;
        this.translator = screenTranslator;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                ScreenTranslator activity = this.translator;
                activity.analytics.logEvent("help_guide_btn");
                activity.startActivity(new Intent(activity, HelpActivity.class));
                return;
            case 1:
                ScreenTranslator screenTranslator = this.translator;
                screenTranslator.analytics.logEvent("btn_screen_translate");
                // Without the overlay permission nothing starts; the guide is shown instead and
                // the toggle does nothing more on this click.
                if (!Settings.canDrawOverlays(screenTranslator)) {
                    // Walk the user through granting the overlay permission.
                    Dialog dialog = new Dialog(screenTranslator);
                    dialog.setContentView(R.layout.dialog_overlay_permission);
                    // The dialog is not cancelable, so Back or a tap outside cannot close it; only
                    // the done button's listener dismisses it.
                    dialog.setCancelable(false);

                    // Throws a NullPointerException at once if the dialog has no window, before
                    // the window is styled.
                    Objects.requireNonNull(dialog.getWindow());
                    dialog.getWindow().setBackgroundDrawableResource(R.color.dialog_background);
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    Button btnNext1 = (Button) dialog.findViewById(R.id.btnNext1);
                    Button btnNext2 = (Button) dialog.findViewById(R.id.btnNext2);
                    Button btnDone = (Button) dialog.findViewById(R.id.btnDone);
                    TextView step1Text = (TextView) dialog.findViewById(R.id.guide1Text);
                    TextView step2Text = (TextView) dialog.findViewById(R.id.guide2Text);
                    TextView step3Text = (TextView) dialog.findViewById(R.id.guide3Text);
                    ImageView step1Image = (ImageView) dialog.findViewById(R.id.guide1Image);
                    ImageView step2Image = (ImageView) dialog.findViewById(R.id.guide2Image);
                    ImageView step3Image = (ImageView) dialog.findViewById(R.id.guide3Image);
                    // Both step listeners share the same icon, label and button views, so the
                    // views step 1 reveals are the ones step 2 hides.
                    btnNext1.setOnClickListener(new PermissionStep1Listener(screenTranslator, step1Image, step2Image, step1Text, step2Text, btnNext1, btnNext2));
                    btnNext2.setOnClickListener(new PermissionStep2Listener(screenTranslator, step1Image, step2Image, step3Image, step1Text, step2Text, step3Text, btnNext1, btnNext2, btnDone));
                    // The dialog is passed as extra so the done listener can dismiss it after
                    // opening the permission screen.
                    btnDone.setOnClickListener(new DialogClickListener(screenTranslator, 1, dialog));
                    dialog.show();
                    return;
                }
                if (ScreenOverlayService.isRunning) {
                    // Clears the static flag itself before stopping the service, then shows the
                    // stopped icon.
                    ScreenOverlayService.isRunning = false;
                    screenTranslator.stopService(new Intent(screenTranslator, ScreenOverlayService.class));
                    ScreenTranslator.toggleButton.setImageResource(R.drawable.disable);
                    return;
                }
                screenTranslator.startScreenTranslation();
                return;
            default:
                ScreenTranslator languageOwner = this.translator;
                // Swaps the pair through a temporary and refreshes both spinners; unlike the
                // pickers, it shows no toast.
                LanguagePair languagePair = languageOwner.sourceLang;
                languageOwner.sourceLang = languageOwner.resultLang;
                languageOwner.resultLang = languagePair;
                languageOwner.updateSourceSpinner();
                languageOwner.updateResultSpinner();
                return;
        }
    }
}
