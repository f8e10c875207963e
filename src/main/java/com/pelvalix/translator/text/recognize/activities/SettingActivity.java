/*
 * Settings screen that binds eight text rows and the toolbar to SettingClickListener, each with
 * its own int from 0 to 8. It shows the app version name and loads a native or banner ad according
 * to AdConfig flags. sendFeedbackEmail is a separate public method that opens a prefilled feedback
 * message in one specific mail app, or shows a toast when that app is absent.
 */
package com.pelvalix.translator.text.recognize.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import app.ads2.BannerAds;
import app.ads2.NativeAdManager;
import app.image.ErrorLogger;
import app.ui.BaseActivity;
import app.ui.SettingClickListener;

import com.pelvalix.translator.text.recognize.R;

import app.config.AdConfig;

public class SettingActivity extends BaseActivity {
    public TextView shareText;
public Toolbar toolbar;
    public TextView privacyText;
    public TextView rateText;
    public TextView termsText;
    public TextView contactText;
    public TextView languageText;
    public TextView helpText;
    public TextView feedbackText;
    public TextView versionText;

    public FrameLayout adFrame;
    public CardView adCardView;
    public LinearLayout adLayout;


    /**
     * The intent is pinned to a single mail package with setPackage, so resolveActivity returns
     * null whenever that app is missing, even if another mail app is installed. Any exception is
     * only printed.
     */
    public final void sendFeedbackEmail() {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            String[] recipients = {"feedback@mail.example"};
            intent.setPackage("com.google.android.gm");
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_EMAIL, recipients);
            intent.putExtra(Intent.EXTRA_SUBJECT, "Screen Translator (Feedback)");
            intent.putExtra(Intent.EXTRA_TEXT, "Help us improve! \n Share your feedback to make the app even better.");

            // Check if any app can handle the intent
            if (intent.resolveActivity(getPackageManager()) != null) {
                // Launch an activity if a suitable app is found

                analytics.logEvent("feedback_setting");
                startActivity(intent);
            } else {
                analytics.logEvent("feedback_no_email_app_setting");

                // No email app found
                Toast.makeText(this, getString(R.string.gmail_not_found), Toast.LENGTH_SHORT).show();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

        /**
         * All views are bound first because the ad block and the listener setup below use them.
         */
        @Override
        public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_settings);

            shareText = findViewById(R.id.shareText);
            privacyText = findViewById(R.id.privacyText);
            rateText = findViewById(R.id.rateText);
            termsText = findViewById(R.id.termsText);
            contactText = findViewById(R.id.contactText);
            languageText = findViewById(R.id.growthText);
            helpText = findViewById(R.id.helpText);
             toolbar = findViewById(R.id.topAppBar);


            versionText=findViewById(R.id.version);

            feedbackText = findViewById(R.id.feedbackText);
            adFrame = findViewById(R.id.admobNativeFrame);
            adCardView = findViewById(R.id.adCardView);
            adLayout = findViewById(R.id.adLayouts);



        // Native first; a banner loads only when BannerAds is initialized, and the card is hidden
        // in the banner case either way. With neither flag the ad container is hidden.
        if (AdConfig.nativeAdSettings ) {
            new NativeAdManager().loadNativeAd(this, AdConfig.nativeAdUnitId, adLayout, adCardView, adFrame);
        } else if (AdConfig.bannerAdSettings) {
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



            analytics.logEvent("screen_translate_screen");
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                setImmersiveLayout();
            } else {
                applyNavigationBarPadding();
            }


            try {
                // The lookup is for the app's own package; NameNotFoundException is checked, so it
                // is rethrown wrapped as unchecked.
                String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                versionText.setText(getString(R.string.app_version, versionName));
            } catch (PackageManager.NameNotFoundException e) {
                throw new RuntimeException(e);
            }
            // Toolbar navigation click
            toolbar.setNavigationOnClickListener(new SettingClickListener(this,0));

            // The rows get ints 1 to 8 and the toolbar gets 0; the shared listener class uses the
            // int to tell them apart.
            feedbackText.setOnClickListener(new SettingClickListener(this,1));
            shareText.setOnClickListener(new SettingClickListener(this,2));
            privacyText.setOnClickListener(new SettingClickListener(this,3));
            rateText.setOnClickListener(new SettingClickListener(this,4));
            termsText.setOnClickListener(new SettingClickListener(this,5));
            contactText.setOnClickListener(new SettingClickListener(this,6));
            languageText.setOnClickListener(new SettingClickListener(this,7));
            helpText.setOnClickListener(new SettingClickListener(this,8));
        }
}
