/*
 * Handles one interstitial ad load and keeps the result in InterstitialAdHelper's static
 * interstitialAd. Each outcome logs the matching caller-supplied event name to Firebase Analytics
 * and then runs onComplete if one was given. Success attaches an AdShowCallback and schedules a
 * ContextTask after delayMillis. Failure clears the ad, closes the shared loading dialog, calls
 * InterstitialAdManager.showAd and reports the error to the crash reporter.
 */
package app.ads2;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.t0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ads.AdShowCallback;
import app.tasks.ContextTask;
import app.unityads.InterstitialAdManager;
import app.crashlog.LogRunnable;
import app.crashlog.ReporterCore;
import app.crashreport.CrashReporter;
import gmsads.LoadError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialLoadCallback extends loadcallbacks.AdCallback
{
	public final Context context;
	public final String loadedEvent;
	public final String closedEvent;
	public final String failEvent;
	public final String shownEvent;
	public final long delayMillis;
	public final Runnable onComplete;

	public InterstitialLoadCallback(
		Context context,
		String loadedEvent,
		String closedEvent,
		String failEvent,
		String shownEvent,
		long delayMillis,
		Runnable onComplete)
	{
		this.context = context;
		this.loadedEvent = loadedEvent;
		this.closedEvent = closedEvent;
		this.failEvent = failEvent;
		this.shownEvent = shownEvent;
		this.delayMillis = delayMillis;
		this.onComplete = onComplete;
	}

	@Override
	public void onAdFailedToLoad(LoadError loadAdError)
	{
		// The stored ad is cleared first, so no stale ad remains even if a later step throws.
		InterstitialAdHelper.interstitialAd = null;
		try
		{
			if (InterstitialAdHelper.loadingDialog != null)
			{
				if (InterstitialAdHelper.loadingDialog.isShowing())
				{
					InterstitialAdHelper.loadingDialog.dismiss();
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		// This check runs after the ad and dialog state have been updated, so a null context still
		// leaves those changes in place.
		if (context == null)
		{
			throw new IllegalArgumentException("Context must not be null");
		}
		FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
		Bundle bundle = new Bundle();
		bundle.clear();
		k0_2 measurement = analytics.a;
		measurement.f(new t0_2(measurement, null, failEvent, bundle, false));
		InterstitialAdManager.showAd();
		if (onComplete != null)
		{
			onComplete.run();
		}
		// log the error code and record an exception with the loadAdError message to firebase crashlytics
		Exception exception = new Exception(failEvent + loadAdError.message);
		CrashReporter crashlytics = CrashReporter.getInstance();
		// The exception message joins failEvent and the error message with no separator, while the
		// log line adds " - Error code: " and the numeric code.
		String message = failEvent + " - Error code: " + loadAdError.code;
		ReporterCore core = crashlytics.core;
		// Logs the milliseconds since the reporter's startTime and submits the entry to its common
		// worker instead of writing it on this thread.
		long elapsed = System.currentTimeMillis() - core.startTime;
		core.workers.common.submit(new LogRunnable(core, elapsed, message, 0));
		CrashReporter.getInstance().recordException(exception);
	}

	@Override
	public void onAdLoaded(Object o)
	{
		// The ad is stored before the null-context check, so it stays set even if that check
		// throws.
		InterstitialAdHelper.interstitialAd = (InterstitialAd) o;

		if (context == null)
		{
			throw new IllegalArgumentException("Context must not be null");
		}
		FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
		Bundle bundle = new Bundle();
		bundle.clear();
		k0_2 measurement = analytics.a;
		measurement.f(new t0_2(measurement, null, loadedEvent, bundle, false));

		InterstitialAdHelper.interstitialAd.setFullScreenContentCallback(new AdShowCallback(this, 5));
		Handler handler = new Handler(Looper.getMainLooper());
		Context finalContext = this.context;
		// onComplete runs right below, before this ContextTask fires delayMillis later on the main
		// thread.
		handler.postDelayed(new ContextTask(finalContext, 3), delayMillis);
		if (onComplete != null)
		{
			onComplete.run();
		}
	}
}
