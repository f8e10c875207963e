/*
 * Applies a language picked in ScreenTranslator and handles an activity result for it. Both
 * pickers keep the source and result languages different: picking the language already chosen on
 * the other side swaps the pair and shows a toast instead of storing a duplicate. r receives the
 * result and, when it carries data, either stores that data on ScreenOverlayService and starts the
 * service, or first goes through an interstitial ad with the same data.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.pelvalix.translator.text.recognize.R;
import com.pelvalix.translator.text.recognize.activities.MainActivity;
import com.pelvalix.translator.text.recognize.activities.ScreenTranslator;
import com.pelvalix.translator.text.recognize.service.ScreenOverlayService;

import app.ads2.InterstitialAdHelper;
import app.actions.ActionCallback;
import app.config.AdConfig;
import app.language.LanguageSelector;
import app.language.LanguagePair;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageSelectListener implements e.b_2, LanguageSelector {
    // 1 picks the source language, anything else the result language.
    public final int kind;
    /**
     * Activity whose sourceLang and resultLang, and whose parallel name and code arrays, are read
     * and changed here.
     */
    public final ScreenTranslator translator;

    public LanguageSelectListener(ScreenTranslator screenTranslator, int kind) {
        this.kind = kind;
        this.translator = screenTranslator;
    }

    @Override
    public void onLanguageSelected(int position) {
        switch (kind) {
            default:
                ScreenTranslator screenTranslator = this.translator;
                // Compares names, not codes. With source English and result French, picking
                // English as the result fails this test, so the pair is swapped to source French
                // and result English.
                if (!screenTranslator.resultLangNames[position].equals(screenTranslator.sourceLang.name)) {
                    LanguagePair resultPair = screenTranslator.resultLang;
                    String resultName = screenTranslator.resultLangNames[position];
                    resultPair.getClass();
                    Intrinsics.checkNotNullParameter(resultName, "<set-?>");
                    // Name and code are taken from the same position of resultLangNames and
                    // resultLangCodes, so those arrays must share one order.
                    resultPair.name = resultName;
                    LanguagePair resultCodePair = screenTranslator.resultLang;
                    String resultLangCode = screenTranslator.resultLangCodes[position];
                    resultCodePair.getClass();
                    Intrinsics.checkNotNullParameter(resultLangCode, "<set-?>");
                    resultCodePair.code = resultLangCode;
                    screenTranslator.updateResultSpinner();
                    return;
                }
                LanguagePair previousSource = screenTranslator.sourceLang;
                screenTranslator.sourceLang = screenTranslator.resultLang;
                screenTranslator.resultLang = previousSource;
                screenTranslator.updateSourceSpinner();
                screenTranslator.updateResultSpinner();
                Toast.makeText(screenTranslator, screenTranslator.getString(R.string.language_swapped), Toast.LENGTH_SHORT).show();
                return;
            case 1:
                ScreenTranslator activity = this.translator;
                // At position 0, a match with the result name only shows a toast and keeps both
                // languages as they are, where a match at any other position would swap them.
                if (position == 0 && activity.sourceLangNames[position].equals(activity.resultLang.name)) {
                    Toast.makeText(activity, "Same language", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!activity.sourceLangNames[position].equals(activity.resultLang.name)) {
                    LanguagePair sourcePair = activity.sourceLang;
                    String sourceCode = activity.sourceLangCodes[position];
                    sourcePair.getClass();
                    Intrinsics.checkNotNullParameter(sourceCode, "<set-?>");
                    // Code and then name are copied from the same position, and only the source
                    // spinner is refreshed.
                    sourcePair.code = sourceCode;
                    LanguagePair sourceNamePair = activity.sourceLang;
                    String sourceName = activity.sourceLangNames[position];
                    sourceNamePair.getClass();
                    Intrinsics.checkNotNullParameter(sourceName, "<set-?>");
                    sourceNamePair.name = sourceName;
                    activity.updateSourceSpinner();
                    return;
                }
                LanguagePair swappedSource = activity.sourceLang;
                activity.sourceLang = activity.resultLang;
                activity.resultLang = swappedSource;
                activity.updateSourceSpinner();
                activity.updateResultSpinner();
                Toast.makeText(activity, activity.getString(R.string.language_swapped), Toast.LENGTH_SHORT).show();
                return;
        }
    }

    @Override
    public void r(Object obj) {
        e.a_2 result = (e.a_2) obj;
        ScreenTranslator screenTranslator = this.translator;
        screenTranslator.getClass();
        // Goes on only when X is -1 and Y holds an Intent; any other result returns without
        // starting anything.
        if (result.X != Activity.RESULT_OK || result.Y == null) {
            return;
        }
        // With launchMode 1, the review flow is launched from MainActivity before the service path
        // runs.
        if (ScreenTranslator.launchMode == 1) {
            MainActivity.launchReviewFlow(screenTranslator);
        }
        Intent data = result.Y;
        if (AdConfig.screenTranslateInterstitialEnabled) {
            // The ad is tried on every (interval + 1)th press. With an interval of 2 the modulus
            // is 3, so counts 0, 3 and 6 go through the ad, and counts 1, 2, 4 and 5 start the
            // service directly.
            if (AdConfig.screenTranslateClickCount % (AdConfig.screenTranslateAdInterval + 1) == 0) {
                String adUnitId = AdConfig.interstitialAdUnitId;

                // On this path the service is not started here; the result data travels in an
                // ActionCallback with kind 7.
                InterstitialAdHelper.showAdOrContinue(screenTranslator, "Inters_ad_screen_translate_btn_loaded", "Inters_ad_screen_translate_btn_failed_to_load", "Inters_ad_screen_translate_btn_closed", "Inters_ad_screen_translate_btn_show", adUnitId, 100L, new ActionCallback(screenTranslator, 7, data));
            } else {
                ScreenOverlayService.permissionData = data;
                ScreenTranslator.toggleButton.setImageResource(R.drawable.enable);
                screenTranslator.analytics.logEvent("screen_translate_service_start");
                screenTranslator.startService(new Intent(screenTranslator, ScreenOverlayService.class));
            }
            // The counter rises after either branch, so the schedule advances whether or not an ad
            // was tried.
            AdConfig.screenTranslateClickCount++;
        } else {
            ScreenOverlayService.permissionData = data;
            ScreenTranslator.toggleButton.setImageResource(R.drawable.enable);
            screenTranslator.analytics.logEvent("screen_translate_service_start");
            screenTranslator.startService(new Intent(screenTranslator, ScreenOverlayService.class));
        }
    }
}
