/*
 * Tracks the app's foreground activity and, on ON_START, schedules app-open ad handling on the
 * main thread. The activity callbacks keep currentActivity pointing at the last started or resumed
 * activity. AppOpenLoadCallback fills appOpenAd and reads loadingDialog.
 */
package app.ads2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.C_2;
import androidx.lifecycle.G_2;
import androidx.lifecycle.q_2;

import com.google.android.gms.internal.ads.b6_2;

import app.callbacks.AdCallback;

public final class AppOpenManager implements Application.ActivityLifecycleCallbacks, q_2
{
	public static boolean adShowing;
	public static boolean firstLaunch = true;
	public final Application application;
	public loadcallbacks.AdCallback loadCallback;
	public b6_2 appOpenAd = null;
	public Activity currentActivity = null;
	public LoadingDialog loadingDialog = null;

	public AppOpenManager(Application application)
	{
		this.application = application;
		this.application.registerActivityLifecycleCallbacks(this);
		G_2.k0.h0.a(this);
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState)
	{
	}

	@Override
	public void onActivityDestroyed(Activity activity)
	{
		// Any destroyed activity clears the reference, even when a different activity is current,
		// until the next start or resume sets it again.
		currentActivity = null;
	}

	@Override
	public void onActivityPaused(Activity activity)
	{
	}

	@Override
	public void onActivityResumed(Activity activity)
	{
		currentActivity = activity;
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState)
	{
	}

	@Override
	public void onActivityStarted(Activity activity)
	{
		currentActivity = activity;
	}

	@Override
	public void onActivityStopped(Activity activity)
	{
	}

	@C_2(androidx.lifecycle.l_2.ON_START)
	public void onStart()
	{
		Handler handler = new Handler(Looper.getMainLooper());
		// Delays the AdCallback by 100 ms instead of running it inline.
		handler.postDelayed(new AdCallback(this, 7), 100L);
	}
}
