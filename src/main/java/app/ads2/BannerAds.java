/*
 * Builds and sizes banner ads. loadBanner hides the banner area when ads are removed or disabled;
 * otherwise it adds a new AdView to the container and hands further work to a global-layout
 * listener. getAdSize turns the container or screen width and the device height into an adaptive
 * size capped at 90 dp.
 */
package app.ads2;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.internal.ads.Fs;

import app.config.AdConfig;

public abstract class BannerAds
{
	public static Fs eventLogger;
	public static boolean loadingBanner = false;

	public static boolean initialized;

	public static h2.d_2 getAdSize(FrameLayout adViewContainer, Context context)
	{
		h2.d_2 adSize;
		// On Android R and later the context must be an AppCompatActivity, or this cast throws.
		WindowManager windowManager = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
									  ? ((AppCompatActivity)context).getWindowManager() : null;
		WindowMetrics windowMetrics = null;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
			windowMetrics = windowManager.getCurrentWindowMetrics();
		Rect bounds = null;
		if (windowMetrics != null)
		{
			bounds = windowMetrics.getBounds();
		}
		float adWidthPixels = adViewContainer.getWidth();

		if (adWidthPixels == 0)
		{
			// Fall back to the screen width when the container has no width yet.
			adWidthPixels = bounds != null
							? bounds.width()
							: context.getResources().getDisplayMetrics().widthPixels;
		}

		// Converts pixels to dp and truncates: 1080 px at density 2.75 gives (int)392.7 = 392.
		int adWidth = (int) (adWidthPixels / context.getResources().getDisplayMetrics().density);

		Context outerContext = context.getApplicationContext();
		if (outerContext == null)
		{
			outerContext = context;
		}
		Resources outerResources = outerContext.getResources();
		// Stays -1 when the resources, metrics or configuration are missing, and then the constant
		// h2.d_2.k is used below.
		int deviceHeight = -1;

		if (outerResources != null)
		{
			DisplayMetrics outerMetrics = outerResources.getDisplayMetrics();

			if (outerMetrics != null)
			{
				Configuration configuration =
					outerResources.getConfiguration();

				if (configuration != null)
				{
					deviceHeight = Math.round(outerMetrics.heightPixels / outerMetrics.density);
				}
			}
		}

		if (deviceHeight == -1)
		{
			adSize = h2.d_2.k;
		}
		else
		{
			// Takes fifteen percent of the device height in dp: 851 dp gives round(127.65) = 128,
			// so calHeight is min(90, 128) = 90.
			int adDeviceHeight = Math.round(deviceHeight * 0.15F);

			// Determine the maximum allowed height.
			int maxHeightMediumBanner = 90;

			// Find the smaller of the two heights.
			int calHeight = Math.min(maxHeightMediumBanner, adDeviceHeight);

			// Ensure the adaptive height does not go below a minimum threshold.
			int minAdaptiveHeightThreshold = 50;

			// Height calculation based on a preset ad aspect ratio.
			int adAspectRatioHeight;
			// Sorts widths into bands: above 655 scales by 728x90, 633 to 655 is fixed at 81, 527
			// to 632 scales by 468x60, 433 to 526 is fixed at 68, and anything smaller scales by
			// 320x50.
			if (adWidth > 655)
			{
				adAspectRatioHeight = Math.round(adWidth / 728f * 90);  // 728x90 ratio
			}
			else if (adWidth > 632)
			{
				adAspectRatioHeight = 81;
			}
			else if (adWidth > 526)
			{
				adAspectRatioHeight = Math.round(adWidth / 468f * 60);  // 468x60 ratio
			}
			else if (adWidth > 432)
			{
				adAspectRatioHeight = 68;
			}
			else
			{
				adAspectRatioHeight = Math.round(adWidth / 320f * 50);  // 320x50 ratio
			}

			// Final height calculation
			int height = Math.min(adAspectRatioHeight, calHeight);

			// Keep the height at or above the minimum.
			int finalHeight = Math.max(height, minAdaptiveHeightThreshold);

			// Worked case: adWidth 392 falls in the last band, so round(392 / 320 * 50) = 61; then
			// min(61, 90) = 61 and max(61, 50) = 61, giving 392 x 61. A width of 240 gives 38,
			// which is raised to 50.
			adSize = new h2.d_2(adWidth, finalHeight);
		}

		adSize.d = true;
		return adSize;
	}

	public static void loadBanner(LinearLayout adBackground, FrameLayout adViewContainer, Context context, String adUnitId)
	{
		// Both opt-out checks return before any AdView is created, so the container is left
		// untouched.
		if (AdConfig.adsRemoved)
		{
			adBackground.setVisibility(View.GONE);
			return;
		}
        if (AdConfig.adsDisabled) {
            adBackground.setVisibility(View.GONE);
            return;
        }
		BannerAds.loadingBanner = false;
		com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(context);
		adView.setAdUnitId(adUnitId);
		adViewContainer.addView(adView);
		// The listener receives the view, container and context once layout has run; before layout
		// the container's width is zero.
		AdLayoutListener listener = new AdLayoutListener(adView, adViewContainer, context);
		adViewContainer.getViewTreeObserver().addOnGlobalLayoutListener(listener);
	}
}
