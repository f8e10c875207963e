package app.ads2;

import com.google.android.gms.internal.ads.b6_2;

import app.ui.LaunchCountdown;
import o4.o_2;
import o4.q_2;

public final class AppOpenLoadCallback extends j2.a_2
{
	/**
	 * holder.target must be an AppOpenManager, or both callbacks throw ClassCastException.
	 */
	public final LaunchCountdown holder;

	public AppOpenLoadCallback(LaunchCountdown holder)
	{
		this.holder = holder;
	}

	@Override
	public void c(h2.h_2 loadAdError)
	{
		// On failure any previously stored appOpenAd is left in place. Only the dialog and the
		// reports are touched.
		LoadingDialog loadingDialog = ((AppOpenManager) holder.target).loadingDialog;
		if (loadingDialog != null)
		{
			loadingDialog.dismiss();
		}

		// log the error code and record an exception with the loadAdError message to firebase crashlytics
		Exception exception = new Exception("open app Ad failed to load: " +
											(String) loadAdError.c);
		k4.b_2 crashlytics = k4.b_2.a();
		String message = "open app ad failed to load - Error code: " + loadAdError.b;
		q_2 core = crashlytics.a;
		long elapsed = System.currentTimeMillis() - core.d;
		core.o.a.a(new o_2(core, elapsed, message, 0));
		k4.b_2.a().b(exception);
	}

	@Override
	public final void f(Object o)
	{
		// Success only stores the ad. Nothing is shown here.
		b6_2 appOpenAd1 = (b6_2) o;
		((AppOpenManager) holder.target).appOpenAd = appOpenAd1;
	}
}
