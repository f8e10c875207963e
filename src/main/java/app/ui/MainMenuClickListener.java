/*
 * Routes clicks on MainActivity's menu by action code: each branch logs an analytics event, then
 * opens the purchase screen, the screen translator, the text translator, settings or a store
 * listing. The two translator branches may first go through InterstitialAdHelper, using click
 * counters and intervals held statically in AdConfig, so the counts are shared by every listener
 * instance.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ads2.InterstitialAdHelper;

import app.callbacks.AdCallback;

import com.pelvalix.translator.text.recognize.activities.AppPurchaseActivity;
import com.pelvalix.translator.text.recognize.activities.MainActivity;
import com.pelvalix.translator.text.recognize.activities.ScreenTranslator;
import com.pelvalix.translator.text.recognize.activities.SettingActivity;
import com.pelvalix.translator.text.recognize.activities.TextTranslate;

import app.config.AdConfig;

public final class MainMenuClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        switch (this.action) {
            case 0:
                mainActivity.analytics.logEvent("main_screen_to_app_purchase_screen");
                mainActivity.startActivity(new Intent(mainActivity, AppPurchaseActivity.class));
                return;
            case 1:
                mainActivity.analytics.logEvent("main_screen_to_Screen_translate");
                if (AdConfig.homeTranslateAdsEnabled) {
                    // An ad is requested when the count is a multiple of interval plus one; with
                    // an interval of 2, counts 0, 3 and 6 go to the ad helper while 1, 2, 4 and 5
                    // open ScreenTranslator at once. An interval of -1 would make the divisor zero
                    // and throw ArithmeticException.
                    if (AdConfig.homeTranslateClickCount % (AdConfig.homeTranslateAdInterval + 1) == 0) {
                        AdCallback callback = new AdCallback(this, 2);
                        // On this path ScreenTranslator is not started here; the helper gets the
                        // event names, the ad unit id, 100L and an AdCallback with code 2 built on
                        // this listener.
                        InterstitialAdHelper.showAdOrContinue(mainActivity, "Inters_ad_home_screen_translate_loaded", "Inters_ad_home_screen_translate_failed_to_load", "Inters_ad_home_screen_translate_closed", "Inters_ad_home_screen_translate_show", AdConfig.interstitialAdUnitId, 100L, callback);
                    } else {
                        mainActivity.startActivity(new Intent(mainActivity, ScreenTranslator.class));
                    }
                    // The counter advances on both the ad path and the direct path, and is not
                    // touched at all when ads are off.
                    AdConfig.homeTranslateClickCount++;
                    return;
                }
                mainActivity.startActivity(new Intent(mainActivity, ScreenTranslator.class));
                return;
            case 2:
                mainActivity.analytics.logEvent("main_screen_to_Text_translate");
                if (AdConfig.textTranslateAdsEnabled) {
                    // Same interval rule as the screen branch, using the text counter and
                    // interval, with AdCallback code 3.
                    if (AdConfig.textTranslateClickCount % (AdConfig.textTranslateAdInterval + 1) == 0) {
                        AdCallback callback2 = new AdCallback(this, 3);
                        InterstitialAdHelper.showAdOrContinue(mainActivity, "Inters_ad_home_text_translate_loaded", "Inters_ad_home_text_translate_failed_to_load", "Inters_ad_home_text_translate_closed", "Inters_ad_home_text_translate_show", AdConfig.interstitialAdUnitId, 100L, callback2);
                    } else {
                        mainActivity.startActivity(new Intent(mainActivity, TextTranslate.class));
                    }
                    AdConfig.textTranslateClickCount++;
                    return;
                }
                mainActivity.startActivity(new Intent(mainActivity, TextTranslate.class));
                return;
            case 3:
                mainActivity.analytics.logEvent("main_screen_to_Setting");
                mainActivity.startActivity(new Intent(mainActivity, SettingActivity.class));
                return;
            default:
                mainActivity.analytics.logEvent("main_screen_to_OCR_APP");
                // The market scheme is tried first; if no app handles it,
                // ActivityNotFoundException falls through to the same listing over HTTPS.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.scan.ocr.image.text.scanner.converter.smart.recognizer"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mainActivity.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException unused) {
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.scan.ocr.image.text.scanner.converter.smart.recognizer"));
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mainActivity.startActivity(intent2);
                    return;
                }
        }
    }
}
