// Stand-in for the Google Mobile Ads SDK: InterstitialAd.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import gmsads.ContentCallback;
import gmsads.LoadError;
import loadcallbacks.AdCallback;

/** Loads on the main looper; show reports shown at once and dismissed on the main looper. */
public class InterstitialAd {
    public ContentCallback contentCallback;

    public static void load(Context context, String adUnitId, AdRequest request, AdCallback callback) {
        MobileAds.MAIN.post(() -> {
            LoadError error = MobileAds.loadError();
            if (error == null) {
                callback.onAdLoaded(new InterstitialAd());
            } else {
                callback.onAdFailedToLoad(error);
            }
        });
    }

    public void setFullScreenContentCallback(ContentCallback callback) {
        this.contentCallback = callback;
    }

    public void show(Activity activity) {
        ContentCallback callback = contentCallback;
        if (callback == null) {
            return;
        }
        callback.onAdShown();
        callback.onAdImpression();
        MobileAds.MAIN.post(callback::onAdDismissed);
    }
}
