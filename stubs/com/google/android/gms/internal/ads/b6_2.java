// Stand-in for the Google Mobile Ads SDK (renamed internals): AppOpenAd. Loads on the main looper;
// show reports shown at once and dismissed on the main looper.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import gmsads.ContentCallback;
import loadcallbacks.AdCallback;

public class b6_2 {
    /** The ad's listeners; X is its full-screen content callback. */
    public final Listeners b = new Listeners();

    public static void a(Context context, String adUnitId, AdRequest request, AdCallback callback) {
        MobileAds.load(callback, new b6_2());
    }

    /** Shows the ad. */
    public void c(Activity activity) {
        MobileAds.show(b.X);
    }

    public static final class Listeners {
        public ContentCallback X;
    }
}
