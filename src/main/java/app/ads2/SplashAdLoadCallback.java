/*
 * Handles the load of the splash app-open ad held by an AppOpenAdHolder. A failure logs the error,
 * falls back to InterstitialAdManager.showAd and runs onComplete. A success stores the ad and its
 * load time, attaches an AdShowCallback, runs onComplete and posts an AdCallback 300 ms later.
 */
package app.ads2;

import static java.util.concurrent.TimeUnit.HOURS;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.internal.ads.b6_2;

import app.ads.AdShowCallback;
import app.callbacks.AdCallback;
import app.ui.SplashRunnable;
import app.unityads.InterstitialAdManager;

public final class SplashAdLoadCallback extends loadcallbacks.AdCallback
{
	public final AppOpenAdHolder holder;
	public final Runnable onComplete;

	public SplashAdLoadCallback(AppOpenAdHolder holder, SplashRunnable onComplete)
	{
		this.holder = holder;
		this.onComplete = onComplete;
	}

	@Override
	public void onAdFailedToLoad(gmsads.LoadError loadAdError)
	{
		Log.e("OpenAdManager", "Failed to load ad: " + loadAdError.message);
		InterstitialAdManager.showAd();
		if (onComplete != null)
		{
			onComplete.run();
		}

		// This event is logged after onComplete, so it is skipped if onComplete throws.
		holder.eventLogger.logEvent("open_app_ad_Splash_failed_load");
	}

	@Override
	public void onAdLoaded(Object o)
	{
		holder.ad = (b6_2) o;
		holder.eventLogger.logEvent("open_app_ad_Splash_loaded");
		holder.loadTimeMillis = System.currentTimeMillis();

		Log.d("OpenAdManager", "Ad loaded successfully");
		if (holder.ad != null)
		{
			// fail safety to check so that we don't show old ad
			long timeElapsed = System.currentTimeMillis() - holder.loadTimeMillis;
			// HOURS.toMillis(4) is 14,400,000 ms; when the ad is null or this check fails, neither
			// onComplete nor the delayed step runs.
			if (timeElapsed < HOURS.toMillis(4))
			{
				holder.ad.b.X = new AdShowCallback(this, 6);
				if (onComplete != null)
				{
					onComplete.run();
				}
				// run the follow-up step after a short delay
				new Handler(Looper.getMainLooper()).postDelayed(new AdCallback(this, 6), 300L);
			}
		}
	}
}
