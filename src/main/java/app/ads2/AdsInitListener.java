/*
 * Marks banner ads as ready by setting the shared BannerAds.initialized flag when the Google
 * Mobile Ads initialization callback fires.
 */
package app.ads2;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitListener implements OnInitializationCompleteListener
{
	@Override
	public final void onInitializationComplete(InitializationStatus initializationStatus)
	{
		BannerAds.initialized = true;
	}
}
