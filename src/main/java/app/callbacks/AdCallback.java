/*
 * Each instance runs the one branch its kind selects and casts owner to the type that branch
 * expects, so an owner of the wrong type throws ClassCastException. Kinds 2 to 4 start an activity
 * from the listener's own activity. Kinds 6 and 7 both check AppOpenManager.adShowing first. Any
 * kind not listed does nothing.
 */
package app.callbacks;

import app.ads.AdShowCallback;
import app.ads2.AppOpenManager;
import app.ads2.LoadingDialog;
import app.ads2.SplashAdLoadCallback;
import app.ui.LaunchCountdown;

import android.app.Activity;
import android.content.Intent;
import android.widget.ScrollView;

import app.ui.MainMenuClickListener;
import app.ui.SettingClickListener;

import com.pelvalix.translator.text.recognize.activities.HelpActivity;
import com.pelvalix.translator.text.recognize.activities.LanguageActivity;
import com.pelvalix.translator.text.recognize.activities.MainActivity;
import com.pelvalix.translator.text.recognize.activities.ScreenTranslator;
import com.pelvalix.translator.text.recognize.activities.SettingActivity;
import com.pelvalix.translator.text.recognize.activities.TextTranslate;

/**
 * Runnable whose kind picks the step: 1 scrolls the help guide to its top; 2, 3 and 4 open the
 * screen translator, the text translator and the language screen after an interstitial; 6 shows
 * the splash's app-open ad, 7 shows the held app-open ad when the app comes back to the front, or
 * starts loading one.
 */
public final class AdCallback implements Runnable {
    public final Object owner;
    public final int kind;

    public AdCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                // Help opens, and comes back, at the top of its guide.
                ((ScrollView) ((HelpActivity) owner).binding.Y).scrollTo(0, 0);
                return;
            case 2: {
                MainActivity activity = ((MainMenuClickListener) owner).activity;
                activity.startActivity(new Intent(activity, ScreenTranslator.class));
                return;
            }
            case 3: {
                MainActivity activity = ((MainMenuClickListener) owner).activity;
                activity.startActivity(new Intent(activity, TextTranslate.class));
                return;
            }
            case 4: {
                SettingActivity activity = ((SettingClickListener) owner).activity;
                activity.startActivity(new Intent(activity, LanguageActivity.class));
                return;
            }
            case 6: {
                SplashAdLoadCallback callback = (SplashAdLoadCallback) owner;
                // Both conditions must hold: a loaded ad on the holder and no app-open ad already
                // showing. The holder's context is cast to Activity, so it has to be one.
                if (callback.holder.ad != null && !AppOpenManager.adShowing) {
                    callback.holder.ad.c((Activity) callback.holder.context);
                }
                return;
            }
            case 7: {
                AppOpenManager manager = (AppOpenManager) owner;
                // The static flag is shared across the app, so a second trigger while an ad is up
                // does nothing.
                if (AppOpenManager.adShowing) {
                    return;
                }
                // When no ad is held, a LaunchCountdown of kind 3 starts instead, and nothing is
                // shown this time.
                if (manager.appOpenAd == null) {
                    new LaunchCountdown(manager, 3).start();
                    return;
                }
                Activity activity = manager.currentActivity;
                // With no current activity, the ad has nothing to show over, so the branch stops
                // here and the held ad stays on the manager.
                if (activity == null) {
                    return;
                }
                // The dialog is stored on the manager, so the manager keeps the dialog that is
                // open while the ad starts.
                LoadingDialog dialog = new LoadingDialog(activity);
                dialog.activity = activity;
                manager.loadingDialog = dialog;
                dialog.show();
                // The AdShowCallback of kind 7 is attached before c is called with the same
                // activity that the dialog uses.
                manager.appOpenAd.b.X = new AdShowCallback(manager, 7);
                manager.appOpenAd.c(activity);
                return;
            }
        }
    }
}
