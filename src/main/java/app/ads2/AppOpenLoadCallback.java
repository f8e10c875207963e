/*
 * Handles the result of loading an app-open ad for the AppOpenManager reached through the
 * LaunchCountdown's target. A success stores the ad on that manager. A failure closes the
 * manager's loading dialog and sends the error to the crash reporter, both as a log line and as a
 * recorded exception.
 */
package app.ads2;

import com.google.android.gms.internal.ads.b6_2;

import app.ui.LaunchCountdown;
import app.crashlog.LogRunnable;
import app.crashlog.ReporterCore;
import app.crashreport.CrashReporter;
import gmsads.LoadError;

public final class AppOpenLoadCallback extends loadcallbacks.AdCallback
{
	public final LaunchCountdown holder;

	public AppOpenLoadCallback(LaunchCountdown holder)
	{
		this.holder = holder;
	}

	@Override
	public void onAdFailedToLoad(LoadError loadAdError)
	{
		// The target must be an AppOpenManager or this cast throws; the dialog is null when the
		// manager never set one, and then nothing is dismissed.
		LoadingDialog loadingDialog = ((AppOpenManager) holder.target).loadingDialog;
		if (loadingDialog != null)
		{
			loadingDialog.dismiss();
		}

		// log the error code and record an exception with the loadAdError message to firebase crashlytics
		Exception exception = new Exception("open app Ad failed to load: " +
											loadAdError.message);
		CrashReporter crashlytics = CrashReporter.getInstance();
		String message = "open app ad failed to load - Error code: " + loadAdError.code;
		ReporterCore core = crashlytics.core;
		long elapsed = System.currentTimeMillis() - core.startTime;
		core.workers.common.submit(new LogRunnable(core, elapsed, message, 0));
		CrashReporter.getInstance().recordException(exception);
	}

	@Override
	public final void onAdLoaded(Object o)
	{
		((AppOpenManager) holder.target).appOpenAd = (b6_2) o;
	}
}
