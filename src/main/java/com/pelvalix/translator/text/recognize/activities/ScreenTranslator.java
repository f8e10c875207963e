/*
 * Configures screen translation: it restores the saved capture mode and the source and result
 * languages, shows one kind of ad, and starts the overlay service. onCreate binds views and
 * listeners. initLanguages maps saved names to codes and sets both spinners through
 * updateSourceSpinner and updateResultSpinner. onPause writes the current names back, and onResume
 * reloads them. When ScreenOverlayService.permissionData is null, startScreenTranslation only
 * launches the screen-capture consent through projectionLauncher; otherwise it either starts the
 * service directly or hands off to an interstitial with a ServiceStartTask as the continuation.
 */
package com.pelvalix.translator.text.recognize.activities;

import app.language.LanguagePair;

import app.contract.ResultContract;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import app.ads2.BannerAds;
import app.ads2.InterstitialAdHelper;
import app.ads2.NativeAdManager;
import app.image.ErrorLogger;
import app.image.LanguageNames;
import app.launcher.ResultLauncher;
import app.ui.BaseActivity;
import app.ui.LanguageSelectListener;
import app.ui.MainButtonListener;
import app.ui.ScreenClickListener;
import app.ui.RadioCheckListener;
import app.ui.ServiceStartTask;

import app.mode.ModeRunnable;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.pelvalix.translator.text.recognize.R;
import com.pelvalix.translator.text.recognize.service.ScreenOverlayService;

import java.util.Arrays;

import app.config.AdConfig;

public class ScreenTranslator extends BaseActivity {
    /**
     * sourceLangNames and sourceLangCodes are parallel arrays, so the code at index i belongs to
     * the name at index i.
     */
    public String[] sourceLangNames;
    public String[] sourceLangCodes;
    public LanguagePair sourceLang; // Current source language selection
    /**
     * The result arrays are the source arrays without their first entry, so result index i matches
     * source index i + 1.
     */
    public String[] resultLangNames;
    public String[] resultLangCodes;
    public LanguagePair resultLang; // Current result language selection
    public MaterialSpinner sourceLangSpinner; // Source language spinner
    public MaterialSpinner resultLangSpinner; // Result language spinner

    public Toolbar toolbar;
    /**
     * Static, so the view can be reached through the class without an instance; each onCreate
     * replaces it with the newly inflated view.
     */
    public static ImageView toggleButton;
    public static ImageView helpButton;
    public RadioGroup modeGroup;
    public FrameLayout adFrame;
    public CardView adCardView;
    public LinearLayout adLayout;
    /**
     * Read only by startScreenTranslation, where a value of 1 opens the review flow after the
     * service start or ad path.
     */
    public static int launchMode;
    /**
     * Registered as a field initializer, so it exists before onCreate and before
     * startScreenTranslation can launch the capture-consent intent; the result goes to
     * LanguageSelectListener with mode 0.
     */
    public final ResultLauncher projectionLauncher = registerForResult(
            new ResultContract(2),
            new LanguageSelectListener(this, 0)
    );

    /**
     * Order matters here: the mode radio buttons are checked before RadioCheckListener is
     * attached, so restoring the saved mode does not fire the listener; the language arrays must
     * also be set before initLanguages searches them.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_translator);


        analytics.logEvent("screen_translate_screen");
        // Q and below use the immersive layout; newer versions pad for the navigation bar instead.
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q){
            setImmersiveLayout();
        }else {
            applyNavigationBarPadding();
        }

        modeGroup = findViewById(R.id.modeGroup);
        RadioButton popupDisplay = findViewById(R.id.popupDisplay);

        RadioButton screenOverlay = findViewById(R.id.screenOverlay);
        RadioButton translateFullScreen = findViewById(R.id.translateFullScreen);
        RadioButton copySelectedText = findViewById(R.id.copySelectedText);
        // The four mode flags are copied into static AdConfig fields, where they remain after this
        // screen is gone.
        SharedPreferences sharedPreferences = getSharedPreferences("MyAppPrefs", Context.MODE_PRIVATE);
        AdConfig.popupDisplaySelected = sharedPreferences.getBoolean("popupDisplaySelected",false);

        AdConfig.screenOverlaySelected = sharedPreferences.getBoolean("screenOverlaySelected",false);

        AdConfig.translateFullScreenSelected = sharedPreferences.getBoolean("translateFullScreenSelected",false);

        AdConfig.copyTextSelected = sharedPreferences.getBoolean("copyTextSelected",false);


        // The first true flag wins, in the order popup, overlay, full screen, copy. With none
        // saved, overlay is marked selected in memory only, nothing is written back, and
        // ModeRunnable gets 5 instead of 2. Each post runs after onCreate returns, so posting
        // before or after setChecked gives the same result.
        if (AdConfig.popupDisplaySelected){
            new Handler(Looper.getMainLooper()).post(new ModeRunnable(1));
            popupDisplay.setChecked(true);
        } else if (AdConfig.screenOverlaySelected) {
            screenOverlay.setChecked(true);
            new Handler(Looper.getMainLooper()).post(new ModeRunnable(2));
        }else if (AdConfig.translateFullScreenSelected) {
            new Handler(Looper.getMainLooper()).post(new ModeRunnable(3));
            translateFullScreen.setChecked(true);
        }else if (AdConfig.copyTextSelected) {
            copySelectedText.setChecked(true);
            new Handler(Looper.getMainLooper()).post(new ModeRunnable(4));
        }else {
            AdConfig.screenOverlaySelected=true;

            screenOverlay.setChecked(true);
            new Handler(Looper.getMainLooper()).post(new ModeRunnable(5));
        }

        modeGroup.setOnCheckedChangeListener(new RadioCheckListener(this,sharedPreferences));
        sourceLangSpinner = findViewById(R.id.sLang);
        resultLangSpinner = findViewById(R.id.rLang);
        ImageView backBtn = findViewById(R.id.back);
        // MainButtonListener serves the back, help and toggle buttons, and the int (2, 0, 1)
        // selects the action.
        backBtn.setOnClickListener(new MainButtonListener(this,2));
        adFrame = findViewById(R.id.admobNativeFrame);
        adCardView = findViewById(R.id.adCardView);
        adLayout = findViewById(R.id.adLayouts);
        toolbar = findViewById(R.id.topAppBar);
        toggleButton = findViewById(R.id.toggleButton);
        helpButton = findViewById(R.id.settings);

        toolbar.setNavigationOnClickListener(new ScreenClickListener(this, 8));



        // Source language list includes "Auto Detect" at index 0; the result list skips it
        sourceLangNames = AdConfig.languageNames;
        sourceLangCodes = AdConfig.languageCodes;

        // copyOfRange(..., 1, 102) drops index 0 and takes indices 1 to 101, giving 101 entries. A
        // source array shorter than 102 leaves null padding at the tail, and an empty source array
        // makes copyOfRange throw.
        resultLangNames = Arrays.copyOfRange(sourceLangNames,1,102);
        resultLangCodes = Arrays.copyOfRange(sourceLangCodes,1,102);

        sourceLangSpinner.setItems(sourceLangNames);
        resultLangSpinner.setItems(resultLangNames);
        // Mode 1 is the source spinner and mode 2 the result spinner; mode 0 is the one passed for
        // projectionLauncher.
        sourceLangSpinner.setOnItemSelectedListener(new LanguageSelectListener(this,1));
        resultLangSpinner.setOnItemSelectedListener(new LanguageSelectListener(this,2));
        // Load saved preferences
        initLanguages();

        // A native ad takes precedence over a banner. In the banner case the card is hidden even
        // when BannerAds is not initialized or loading throws; with neither flag the whole ad
        // container is hidden.
        if (AdConfig.nativeAdScreenTranslate ) {

        new NativeAdManager().loadNativeAd(this, AdConfig.nativeAdUnitId, adLayout, adCardView, adFrame);
    } else if (AdConfig.bannerAdScreenTranslate ) {
        if (BannerAds.initialized) {
            try {
                FrameLayout bannerLayout = findViewById(R.id.admobBannerFrame);

                BannerAds.loadBanner(adLayout, bannerLayout, this, AdConfig.bannerAdUnitId);
            }catch(Exception e){
                ErrorLogger.log(e);
            }
        }
        adCardView.setVisibility(View.GONE);
    } else {
        adLayout.setVisibility(View.GONE);
    }
        helpButton.setOnClickListener(new MainButtonListener(this,0));
        // The icon follows ScreenOverlayService.isRunning; onResume repeats this check each time
        // the screen comes back.
        if(ScreenOverlayService.isRunning){

            toggleButton.setImageResource(R.drawable.enable);
        }else{
            toggleButton.setImageResource(R.drawable.disable);
        }
        toggleButton.setOnClickListener(new MainButtonListener(this,1));


    }

    // Load saved language preferences
    public final void initLanguages() {
        // The default "Auto Detect" matches index 0 of the source list. A saved name not in the
        // list gets -1 from indexOf and falls back to English with code "en".
        String savedSecondLang = PreferenceManager.getDefaultSharedPreferences(this).getString("secondLang", "Auto Detect");

        int sLangIndex = Arrays.asList(sourceLangNames).indexOf(savedSecondLang);
        if (sLangIndex >= 0 && sLangIndex < sourceLangNames.length) {  // Ensure the index is valid
            sourceLang = new LanguagePair(savedSecondLang, 2, sourceLangCodes[sLangIndex]);
        } else {
            Log.e("TextTranslationActivity", "Invalid language preference, setting default language for sLang");
            sourceLang = new LanguagePair("English", 2, "en"); // Default to English
        }

// Similarly for the result language
        String savedFirstLang = LanguageNames.getSelectedLanguage(this);

        // The result name comes from LanguageNames.getSelectedLanguage, that is the "firstLang" key
        // written in onPause. "Auto Detect" is not in the result list.
        int rLangIndex = Arrays.asList(resultLangNames).indexOf(savedFirstLang);
        if (rLangIndex >= 0 && rLangIndex < resultLangNames.length) {
            resultLang = new LanguagePair(savedFirstLang, 2, resultLangCodes[rLangIndex]);
        } else {
            Log.e("TextTranslationActivity", "Invalid language preference, setting default result language for rLang");
            resultLang = new LanguagePair("English", 2, "en"); // Default to English
        }

        // Spinners are set only after both pairs have been resolved, from the names just chosen.
        updateSourceSpinner();  // Update source spinner with valid selection
        updateResultSpinner();  // Update result spinner with valid selection
    }

    // Update the source language spinner
    public final void updateSourceSpinner() {
        // If the name is absent, for example the English fallback when "English" is not in the
        // array, index 0 is selected while sourceLang keeps the English pair, so the spinner and
        // the field disagree.
        int index = Arrays.asList(sourceLangNames).indexOf(sourceLang.name);

        if (index >= 0 && index < sourceLangNames.length) {
            sourceLangSpinner.setSelectedIndex(index);
        } else {
            Log.e("TextTranslationActivity", "Invalid language index for sLang: " + sourceLang.name);
            sourceLangSpinner.setSelectedIndex(0);  // Default to first item
        }
    }

    // Update the result language spinner
    public final void updateResultSpinner() {
        // Index 0 here is the first real language, source index 1, not Auto Detect.
        int index = Arrays.asList(resultLangNames).indexOf(resultLang.name);

        if (index >= 0 && index < resultLangNames.length) {
            resultLangSpinner.setSelectedIndex(index);
        } else {
            Log.e("TextTranslationActivity", "Invalid language index for rLang: " + resultLang.name);
            resultLangSpinner.setSelectedIndex(0);  // Default to first item
        }
    }

    @Override
    public final void onPause() {
        // resultLang goes to "firstLang" and sourceLang to "secondLang", the keys initLanguages
        // reads back. Each write uses apply, so it is stored asynchronously.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("firstLang", resultLang.name).apply();
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("secondLang", sourceLang.name).apply();
        super.onPause();
    }

    @Override
    public final void onResume() {
        // initLanguages runs again, so the selection is re-read from preferences on every return.
        // On first start this follows the call already made in onCreate.
        super.onResume();
        if(ScreenOverlayService.isRunning){

            toggleButton.setImageResource(R.drawable.enable);
        }else{
            toggleButton.setImageResource(R.drawable.disable);
        }
        initLanguages();

    }

    /**
     * Without a stored capture permission, this call only launches the consent intent and attempts
     * no service start.
     */
    public final void startScreenTranslation() {
        if (ScreenOverlayService.permissionData == null) {
            MediaProjectionManager projectionManager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
            Intent intent = projectionManager.createScreenCaptureIntent();
            projectionLauncher.launch(intent);
        } else {

            if (AdConfig.interstitialEnabled) {
                // The ad path is taken when the counter is a multiple of interval + 1. With
                // interval 2, counters 0 and 3 go to the ad, while 1 and 2 start the service
                // directly. The counter increases after either branch.
                if (AdConfig.interstitialCounter % (AdConfig.interstitialInterval + 1) == 0) {
                    InterstitialAdHelper.showAdOrContinue(this, "Inters_ad_screen_translate_btn_loaded", "Inters_ad_screen_translate_btn_failed_to_load", "Inters_ad_screen_translate_btn_closed", "Inters_ad_screen_translate_btn_show", AdConfig.interstitialAdUnitId, 100L, new ServiceStartTask(this, 0));
                } else {
                    toggleButton.setImageResource(R.drawable.enable);
                    analytics.logEvent("screen_translate_service_start");
                    startService(new Intent(ScreenTranslator.this, ScreenOverlayService.class));
                }
                AdConfig.interstitialCounter++;
            } else {
                toggleButton.setImageResource(R.drawable.enable);

                analytics.logEvent("screen_translate_service_start");
                startService(new Intent(ScreenTranslator.this, ScreenOverlayService.class));
            }
            // This runs after either start path, and only when a capture permission is already
            // stored.
            if (launchMode == 1) {
                MainActivity.launchReviewFlow(ScreenTranslator.this);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 68) {
            if (Settings.canDrawOverlays(this)) {
                // Overlay permission granted
                new Handler().postDelayed(new ServiceStartTask(this,1), 300L);
            }
        }
    }
}
