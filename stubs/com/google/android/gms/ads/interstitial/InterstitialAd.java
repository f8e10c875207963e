// Stand-in for the Google Mobile Ads SDK: InterstitialAd.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import gmsads.ContentCallback;
import loadcallbacks.AdCallback;

/** Loads on the main looper; show reports shown at once and dismissed on the main looper. */
public class InterstitialAd {
    private ContentCallback contentCallback;

    public static void load(Context context, String adUnitId, AdRequest request, AdCallback callback) {
        MobileAds.load(callback, new InterstitialAd());
    }

    public void setFullScreenContentCallback(ContentCallback callback) {
        this.contentCallback = callback;
    }

    public void show(Activity activity) {
        MobileAds.show(contentCallback);
    }
}
