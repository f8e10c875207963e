// Stand-in for the Google Mobile Ads SDK: MobileAds.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import gmsads.ContentCallback;
import gmsads.LoadError;
import loadcallbacks.AdCallback;

/**
 * Initialisation completes on the main looper. Every ad of the stand-in loads on the main looper;
 * while {@link #failLoads} is set (by tests), each load fails instead, with a "no fill" error.
 */
public final class MobileAds {
    public static final Handler MAIN = new Handler(Looper.getMainLooper());
    public static boolean failLoads;

    public static void initialize(Context context) {
        initialize(context, null);
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            MAIN.post(() -> listener.onInitializationComplete(new InitializationStatus()));
        }
    }

    /** The error of a failed load, or null when loads succeed. */
    public static LoadError loadError() {
        if (!failLoads) {
            return null;
        }
        LoadError error = new LoadError();
        error.code = 3;
        error.message = "No fill.";
        return error;
    }

    /** Answers the load of a full-screen ad on the main looper: the ad, or the error of a failed load. */
    public static void load(AdCallback callback, Object ad) {
        MAIN.post(() -> {
            LoadError error = loadError();
            if (error == null) {
                callback.onAdLoaded(ad);
            } else {
                callback.onAdFailedToLoad(error);
            }
        });
    }

    /** Shows a full-screen ad: shown at once, dismissed on the main looper. */
    public static void show(ContentCallback callback) {
        callback.onAdShown();
        callback.onAdImpression();
        MAIN.post(callback::onAdDismissed);
    }
}
