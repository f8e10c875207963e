/*
 * Starts one banner ad load when a layout pass happens, and logs an analytics event if the load
 * can't start. Layout callbacks can fire many times, so the shared BannerAds.loadingBanner flag is
 * set before any work and lets only the first call through. A load needs an active Wi-Fi, cellular
 * or Ethernet transport. The AdView is then sized to fit the container through
 * BannerAds.getAdSize, given a BannerAdListener and sent a request. If there is no network, or any
 * step throws, the event goes to BannerAds.eventLogger instead.
 */
package app.ads2

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

class AdLayoutListener(
    private val adView: AdView,
    private val bannerAdContainer: FrameLayout,
    private val context: Context
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // The flag is set to true here and is never cleared in this class, so a failed or offline
        // attempt still blocks later layout passes from trying again.
        if (!BannerAds.loadingBanner) {
            BannerAds.loadingBanner = true
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: Network? = connectivityManager.activeNetwork
            val networkCapabilities: NetworkCapabilities? =
                activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
            // Stays false when there is no active network or no capabilities, so the offline
            // branch is taken.
            var hasInternet = false
            if (networkCapabilities != null) {
                hasInternet =
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            }
            if (hasInternet) {
                try {
                    val adSize = BannerAds.getAdSize(bannerAdContainer, context)
                    adView.setAdSize(adSize)

                    val extras = Bundle()
                    // This extra asks for a collapsible banner anchored at the bottom.
                    extras.putString("collapsible", "bottom")
                    val adRequest = AdRequest(AdRequest.Builder(3).h(extras))

                    adView.setAdListener(BannerAdListener())
                    adView.loadAd(adRequest)
                } catch (e: Exception) {
                    e.printStackTrace()
                    BannerAds.eventLogger.logEvent("banner_ad_error")
                }
            } else {
                // No Internet Connectivity
                BannerAds.eventLogger.logEvent("banner_ad_failed_no_internet")
            }
        }
    }

}
