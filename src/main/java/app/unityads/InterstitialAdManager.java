/*
 * Holds static state for the "Interstitial_Android" Unity Ads placement, which the load and show
 * listeners also read and write. Once initialization completes it loads the first ad, showAd shows
 * it only after loading, and the listeners keep adLoaded current and request each following ad.
 * eventLogger must be set before any listener callback runs, since the listeners call it without a
 * null check.
 */
package app.unityads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.internal.ads.Fs;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

public final class InterstitialAdManager implements IUnityAdsInitializationListener {
    public static Activity activity = null;
    public static boolean adLoaded = false;
    public static boolean initialized = false;
    public static Fs eventLogger;

    // Static listeners
    public static final InterstitialLoadListener loadListener = new InterstitialLoadListener();
    public static final InterstitialShowListener showListener = new InterstitialShowListener();

    /**
     * Needs both an activity and a loaded ad; otherwise it only logs an error and shows nothing.
     */
    public static void showAd() {
        if (activity != null && adLoaded) {
            UnityAds.show(activity, "Interstitial_Android", new UnityAdsShowOptions(), showListener);
        } else {
            Log.e("UnityAdsExample", "Cannot show ad - Ad is not loaded or activity is null");
        }
    }

    @Override
    public final void onInitializationComplete() {
        Log.e("UnityAdsExample", "unity_interstitial_ad_initialize");
        initialized = true;
        // Load the first ad
        if (activity != null && !adLoaded) {
            UnityAds.load("Interstitial_Android", loadListener);
        } else {
            Log.v("UnityAdsExample", "Ad is already loaded or activity is null");
        }
    }

    @Override
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        Log.e("UnityAdsExample", "unity_interstitial_ad_initialize");
        // initialized is left unchanged when initialization fails.
        adLoaded = false;
    }
}
