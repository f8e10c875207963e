/*
 * Reacts to each stage of showing the interstitial, keeping InterstitialAdManager.adLoaded and
 * AppOpenManager.adShowing in step and logging each stage as an event.
 */
package app.unityads;

import android.util.Log;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.ads2.AppOpenManager;

public final class InterstitialShowListener implements IUnityAdsShowListener {
    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        InterstitialAdManager.eventLogger.logEvent("unity_interstitial_ad_closed");
        Log.e("UnityAdsExample", "unity_interstitial_ad_close");
        AppOpenManager.adShowing = false;

        // Load the next ad after the current one is shown
        if (InterstitialAdManager.activity != null && !InterstitialAdManager.adLoaded) {
            UnityAds.load("Interstitial_Android", InterstitialAdManager.loadListener);
        } else {
            Log.v("UnityAdsExample", "Ad is already loaded or activity is null");
        }
    }

    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        InterstitialAdManager.eventLogger.logEvent("unity_interstitial_ad_failed_to_show");
        // Unlike completion, a failed show requests no new load here, so adLoaded stays false
        // until another load succeeds.
        AppOpenManager.adShowing = false;
        InterstitialAdManager.adLoaded = false;
    }

    @Override
    public final void onUnityAdsShowStart(String placementId) {
        Log.e("UnityAdsExample", "unity_interstitial_ad_show");
        InterstitialAdManager.eventLogger.logEvent("unity_interstitial_ad_show");
        // Clearing adLoaded as soon as the ad starts keeps showAd from showing the same ad twice
        // and lets completion trigger a reload.
        InterstitialAdManager.adLoaded = false;
        AppOpenManager.adShowing = true;
    }

    @Override
    public final void onUnityAdsShowClick(String placementId) {
        InterstitialAdManager.eventLogger.logEvent("unity_interstitial_ad_click");
    }
}
