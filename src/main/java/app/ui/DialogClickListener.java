/*
 * Handles clicks from several dialogs and from one language list with a single listener class,
 * picking the action by kind. The owner and extra objects are cast to the types each case expects,
 * so a caller must pair each kind with matching objects or the cast fails when the click happens.
 * Cases 0 and 2 close the app from an exit dialog. Case 1 sends the user to the overlay-permission
 * screen. Case 3 opens the app's page in system settings. Any other kind stores a chosen language,
 * translates the pending overlay text into it and removes the overlay view.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.internal.ads.Fs;
import com.pelvalix.translator.text.recognize.R;
import com.pelvalix.translator.text.recognize.activities.MainActivity;
import com.pelvalix.translator.text.recognize.activities.ScreenTranslator;
import com.pelvalix.translator.text.recognize.activities.SettingActivity;
import com.pelvalix.translator.text.recognize.activities.TextTranslate;
import com.pelvalix.translator.text.recognize.service.ScreenOverlayService;

import app.adapter.LanguageAdapter;
import app.ads2.AppOpenManager;
import app.core.DispatchRunnable;
import app.image.ImageUtils;
import app.image.LanguageNames;
import app.translation.TranslateTask;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class DialogClickListener implements View.OnClickListener {
    // Selects which of the bundled dialog actions this listener runs.
    public final int kind;
    /**
     * Context object the action needs: a DispatchRunnable whose target is MainActivity or
     * SettingActivity, a ScreenTranslator, a TextTranslate or a LanguageAdapter, depending on
     * kind.
     */
    public final Object owner;
    /**
     * Second argument, cast per kind: the Dialog to dismiss in cases 0 to 3, and the chosen
     * language code String in the default case.
     */
    public final Object extra;

    public DialogClickListener(Object owner, int kind, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                DispatchRunnable dispatchRunnable = (DispatchRunnable) owner;
                MainActivity mainActivity = (MainActivity) dispatchRunnable.target;
                Dialog exitDialog = (Dialog) extra;
                mainActivity.analytics.logEvent("exit_dialog_close_app");
                // Logs the event first, then finishes this activity together with the ones below
                // it in the task, and only then dismisses the dialog.
                mainActivity.finishAffinity();
                exitDialog.dismiss();
                return;
            case 1:
                ScreenTranslator screenTranslator = (ScreenTranslator) owner;
                Dialog guideDialog = (Dialog) extra;
                screenTranslator.analytics.logEvent("permission_guide_done");
                // Opens the system screen where the user allows drawing over other apps for this
                // package; the activity's result handler receives request code 68 when the user
                // comes back.
                Intent overlayIntent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + screenTranslator.getPackageName()));
                screenTranslator.startActivityForResult(overlayIntent, 68);
                // Sets the static adShowing flag of AppOpenManager just before the user leaves for
                // the settings screen.
                AppOpenManager.adShowing = true;
                guideDialog.dismiss();
                return;
            case 2:
                DispatchRunnable settingDispatch = (DispatchRunnable) owner;
                SettingActivity settingActivity = (SettingActivity) settingDispatch.target;
                Dialog settingExitDialog = (Dialog) extra;
                settingActivity.analytics.logEvent("exit_dialog_close_app");
                settingActivity.finishAffinity();
                settingExitDialog.dismiss();
                return;
            case 3:
                TextTranslate textTranslate = (TextTranslate) owner;
                Dialog permissionDialog = (Dialog) extra;

                textTranslate.getClass();

                // Builds a package URI from the application context, so it points at this app's
                // own details page in system settings.
                Intent goToSettingIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.fromParts("package", textTranslate.getApplicationContext().getPackageName(), null));
                goToSettingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                textTranslate.startActivity(goToSettingIntent);
                permissionDialog.dismiss();
                return;
            default:
                LanguageAdapter languageAdapter = (LanguageAdapter) owner;
                String langCode = (String) extra;
                Context context = languageAdapter.context;
                // Saves the chosen code under firstLang, then reads the selected language back
                // from the same context.
                PreferenceManager.getDefaultSharedPreferences(context).edit().putString("firstLang", langCode).apply();
                String targetLanguage = LanguageNames.getSelectedLanguage(context);
                ScreenOverlayService overlayService = (ScreenOverlayService) languageAdapter.service;
                overlayService.getClass();
                // The overlay's language label is updated even when targetLanguage is null, but
                // translation starts only for a non-null value.
                ScreenOverlayService.languageTextView.setText(targetLanguage);
                if (targetLanguage != null) {
                    String[] languages = overlayService.languageNames;
                    // Finds the target by its position in languageNames, and the entry at the same
                    // index of languageCodes becomes the code sent to the task. For example, a
                    // match at index 4 sends languageCodes[4], so the two arrays must stay in the
                    // same order.
                    int indexOf = Arrays.asList(languages).indexOf(targetLanguage);
                    String targetLanguageCode = overlayService.languageCodes[indexOf];
                    if (ImageUtils.isOnline(overlayService)) {
                        String pendingText = ScreenOverlayService.pendingText;
                        String srcLang = "auto";
                        TextView textView = ScreenOverlayService.translatedTextView;
                        ProgressBar progressBar = ScreenOverlayService.progressBar;

                        Intrinsics.checkNotNullParameter(pendingText, "realText");
                        Intrinsics.checkNotNullParameter(textView, "textView");
                        Intrinsics.checkNotNullParameter(progressBar, "progressBar");
                        Intrinsics.checkNotNullParameter(targetLanguageCode, "lang");
                        TranslateTask translateTask = new TranslateTask();
                        translateTask.callback = new Fs(progressBar, textView, false);
                        String[] translateArgs = {pendingText, srcLang, targetLanguageCode};
                        // Runs the task with the pending text, the source "auto" and the target
                        // code, in that order; the progress bar and status text view go to the
                        // callback.
                        translateTask.execute(translateArgs);
                    } else {
                        // When offline, only a toast is shown and no translation runs.
                        Toast.makeText(overlayService, overlayService.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    }
                }
                WindowManager windowManager = ScreenOverlayService.screenWindowManager;
                View overlayView = ScreenOverlayService.overlayView;
                // Whichever branch ran, including a null target, the overlay view is removed from
                // the window manager at the end.
                windowManager.removeView(overlayView);
                return;
        }
    }
}
