package com.pelvalix.translator.text.recognize.admob;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.Fs;

import app.ads2.AdsInitListener;
import app.ads2.BannerAds;
import app.ui.LaunchCountdown;

/**
 * Starts the ads SDK (AdsInitListener marks banners ready once it is up), gives the banners their
 * event logger, and starts the countdown that sets up app-open ads.
 */
public final class Application extends android.app.Application {
    public static final int FLAG_NONE = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        BannerAds.eventLogger = new Fs(this, 19);
        MobileAds.initialize(this, new AdsInitListener());
        new LaunchCountdown(this, 2).start();
    }
}
