/*
 * Handles load results for the interstitial placement: success sets the shared adLoaded flag,
 * while failure clears it and reports the error both as a timed log line and as a recorded
 * exception.
 */
package app.unityads;

import android.util.Log;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import app.crashlog.LogRunnable;
import app.crashlog.ReporterCore;
import app.crashreport.CrashReporter;

public final class InterstitialLoadListener implements IUnityAdsLoadListener {
    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        InterstitialAdManager.adLoaded = true;
        InterstitialAdManager.eventLogger.logEvent("unity_interstitial_ad_loaded");
        Log.e("UnityAdsExample", "unity_interstitial_ad_loaded");
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        // Clearing the flag keeps showAd from trying to show an ad that did not load.
        InterstitialAdManager.adLoaded = false;
        Log.e("UnityAdsExample", "unity_interstitial_ad_failed_to_load");
        InterstitialAdManager.eventLogger.logEvent("unity_interstitial_ad_failed_to_load");

        // Create a more meaningful exception
        String errorMessage = "Unity Ad failed to load: " + error + ", Message: " + message;
        Exception exception = new Exception(errorMessage);

        // Log the failure with the time since the reporter started, then report the exception
        CrashReporter reporter = CrashReporter.getInstance();
        String logMessage = "Unity Ad failed to load - Error code: " + error + ", Message: " + message;
        ReporterCore core = reporter.core;
        // Milliseconds since the reporter core started; for example, a startTime of 1000 and a
        // current time of 4500 give 3500.
        long elapsed = System.currentTimeMillis() - core.startTime;
        // The log line is handed to the core's common worker instead of being written on this
        // callback's thread.
        core.workers.common.submit(new LogRunnable(core, elapsed, logMessage, 0));
        CrashReporter.getInstance().recordException(exception);
    }
}
