/*
 * Reports banner ad events by logging one fixed event name per override through the shared
 * BannerAds.eventLogger, which must be set before any of them runs.
 */
package app.ads2;

import com.google.android.gms.ads.AdListener;

public final class BannerAdListener extends AdListener
{

	@Override
	public final void b(gmsads.LoadError loadAdError)
	{
		BannerAds.eventLogger.logEvent("banner_ad_failed_to_load");
	}

	@Override
	public void d()
	{
		BannerAds.eventLogger.logEvent("banner_ad_impression");
	}

	@Override
	public final void h()
	{
		BannerAds.eventLogger.logEvent("banner_ad_loaded");
	}

	@Override
	public void onAdClicked()
	{
		BannerAds.eventLogger.logEvent("banner_ad_click");
	}
}
