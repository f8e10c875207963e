/*
 * Handles clicks on the settings screen, with actionId choosing one action per row. Most actions
 * log an analytics event, then start an activity or an external intent. The language row shares a
 * static interstitial counter from AdConfig, and any unlisted id posts a delayed DispatchRunnable.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import app.ads2.InterstitialAdHelper;
import app.core.DispatchRunnable;

import app.callbacks.AdCallback;

import com.pelvalix.translator.text.recognize.R;
import com.pelvalix.translator.text.recognize.activities.AppPurchaseActivity;
import com.pelvalix.translator.text.recognize.activities.LanguageActivity;
import com.pelvalix.translator.text.recognize.activities.SettingActivity;

import app.config.AdConfig;

public final class SettingClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    /**
     * 0 to 7 select a specific action; any other value takes the delayed default branch.
     */
    public final int actionId;

    public SettingClickListener(SettingActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity settingActivity;
        switch (this.actionId) {
            case 0:
                this.activity.finish();
                return;
            case 1:
                settingActivity = this.activity;
                settingActivity.analytics.logEvent("setting_to_premium");
                settingActivity.startActivity(new Intent(settingActivity, AppPurchaseActivity.class));
                return;
            case 2:
                settingActivity = this.activity;
                settingActivity.analytics.logEvent("rate_us_setting");
                try {
                    // The market scheme is handled by a store app; without one, startActivity
                    // throws ActivityNotFoundException and the web page is opened instead.
                    settingActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + settingActivity.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    // No store app available: open the store page in a browser instead
                    settingActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + settingActivity.getPackageName())));
                }
                return;
            case 3:
                this.activity.sendFeedbackEmail();
                return;
            case 4:
                settingActivity = this.activity;
                settingActivity.analytics.logEvent("share_setting");
                String link = "https://play.google.com/store/apps/details?id=" + settingActivity.getPackageName();
                // The chooser title comes from a string resource, and the shared text is the fixed
                // sentence followed by the store link built from the package name.
                settingActivity.startActivity(Intent.createChooser(new Intent().setAction("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", "Check out this awesome app! " + link), settingActivity.getString(R.string.shareVia)));
                return;
            case 5:
                settingActivity = this.activity;
                settingActivity.analytics.logEvent("more_app_setting");
                settingActivity.startActivity(new Intent().setData(Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID")).setAction("android.intent.action.VIEW"));
                return;
            case 6:
                settingActivity = this.activity;
                settingActivity.analytics.logEvent("privacy_policy_setting");
                settingActivity.startActivity(new Intent().setData(Uri.parse("https://policy-site.example/privacypolicy/")).setAction("android.intent.action.VIEW"));
                return;
            case 7:
                settingActivity = this.activity;
                settingActivity.analytics.logEvent("Language_setting");
                if (AdConfig.interstitialEnabled) {
                    // Show an interstitial only on every (interval + 1)-th click
                    if (AdConfig.interstitialCounter % (AdConfig.interstitialInterval + 1) == 0) {
                        InterstitialAdHelper.showAdOrContinue(settingActivity, "Inters_ad_screen_translate_btn_loaded", "Inters_ad_screen_translate_btn_failed_to_load", "Inters_ad_screen_translate_btn_closed", "Inters_ad_screen_translate_btn_show", AdConfig.interstitialAdUnitId, 100L, new AdCallback(this, 4));
                    } else {
                        settingActivity.startActivity(new Intent(settingActivity, LanguageActivity.class));
                    }
                    // Incremented after both branches, so clicks that showed no ad still advance
                    // the count; the counter is static and shared by every user of AdConfig.
                    AdConfig.interstitialCounter++;
                } else {
                    settingActivity.startActivity(new Intent(settingActivity, LanguageActivity.class));
                }
                return;
            default:
                settingActivity = this.activity;
                // new Handler() binds to the looper of the thread running onClick, so the
                // DispatchRunnable runs on that thread after about 100 ms.
                new Handler().postDelayed(new DispatchRunnable(settingActivity, 13), 100L);
                return;
        }
    }
}
