/*
 * Loads a native ad when ads are enabled and a Wi-Fi, cellular or Ethernet network is active, and
 * binds the result into an AdMob NativeAdView. loadNativeAd starts a load only when no ad is held
 * and none is in flight, using the nativeAd and isLoading fields. The loader is set up with a
 * NativeAdCallback, which gets this manager and the containers, video options that start muted,
 * and an AdEventListener that also gets this manager. populateNativeAdView stores the delivered ad
 * and fills the view's asset views. The companion analyticsLogger is shared by all instances and
 * is replaced on each load.
 */
package app.ads2

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.RemoteException
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import app.adutil.AdLog
import ads.options.VideoOptionsBuilder
import ads.parcel.VideoOptionsParcel
import app.config.AdConfig
import app.listener.AdEventListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.C8
import com.google.android.gms.internal.ads.Fs
import com.google.android.gms.internal.ads.Gb
import com.google.android.gms.internal.ads.n1
import com.pelvalix.translator.text.recognize.R

class NativeAdManager : AppCompatActivity() {
    /**
     * Together with isLoading, this field stops a second load. It is replaced by each call to
     * populateNativeAdView.
     */
    var nativeAd: NativeAd? = null
    /**
     * Set to true when a load starts and never cleared in this class.
     */
    @JvmField var isLoading = false
    companion object {
        /**
         * Null until the first load starts, so an offline call before then logs nothing because of
         * the safe call.
         */
        @JvmField
        var analyticsLogger: Fs? = null
    }

fun loadNativeAd(activity: Activity, adUnitId: String, mediumAdContainer: LinearLayout, smallAdContainer: CardView, nativeAdContainer: FrameLayout) {
    // hideAds collapses the medium container, while skipAds returns and leaves the layout as it
    // is.
    if (AdConfig.hideAds) {
        mediumAdContainer.setVisibility(View.GONE)
        return
    }

    if(AdConfig.skipAds){
        return
    }

    val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork: Network? = connectivityManager.activeNetwork
    val networkCapabilities: NetworkCapabilities? = activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }

    val hasInternet = networkCapabilities?.let {
        it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    } ?: false

    if (hasInternet) {
        // Load ad if not already loaded and not currently loading
        if (nativeAd == null && !isLoading) {
            isLoading = true
            val builder = AdLoader.Builder(activity, adUnitId)

            analyticsLogger = Fs(activity, 19)

            builder.forNativeAd(NativeAdCallback(this, activity, smallAdContainer, nativeAdContainer, 0))

            val videoOptionsBuilder = VideoOptionsBuilder(8)
            // Video assets in the native ad start without sound.
            videoOptionsBuilder.startMuted = true
            val videoOptions = n1(videoOptionsBuilder)
            try {
                builder.b.h2(C8(4, false, -1, false, 1, VideoOptionsParcel(videoOptions), false, 0, 0, false, 1-1))
            } catch (e: RemoteException) {
                AdLog.logError("Failed to specify native ad options", e)
            }

            builder.withAdListener(AdEventListener(this,2))

            val adLoader = builder.build()
            val adRequest = AdRequest(AdRequest.Builder(3))
            adLoader.loadAd(adRequest)
        }
    } else {
        // No Internet Connectivity
        analyticsLogger?.logEvent("small_native_ad_failed_no_internet")
    }
}

fun populateNativeAdView(nativeAd: Gb, nativeAdView: NativeAdView) {
    // Calls a() on the previously held ad before the new one replaces it.
    this.nativeAd?.a()

    this.nativeAd = nativeAd

    val mediaView = nativeAdView.findViewById<MediaView>(R.id.ad_media)
    // Each asset view is found by ID in the given NativeAdView and registered on it. The ad is
    // attached only after this, at the end.
    nativeAdView.mediaView = mediaView

    nativeAdView.headlineView = nativeAdView.findViewById(R.id.ad_headline)
    nativeAdView.bodyView = nativeAdView.findViewById(R.id.ad_body)
    nativeAdView.callToActionView = nativeAdView.findViewById(R.id.ad_call_to_action)
    nativeAdView.iconView = nativeAdView.findViewById(R.id.ad_app_icon)

    (nativeAdView.headlineView as TextView).text = nativeAd.c()
    nativeAdView.mediaView.setMediaContent(nativeAd.g())

    // A missing body uses GONE, which frees its space. A missing call to action uses INVISIBLE,
    // which keeps its space in the layout.
    if (nativeAd.b() == null) {
        nativeAdView.bodyView.visibility = View.GONE
    } else {
        nativeAdView.bodyView.visibility = View.VISIBLE
        (nativeAdView.bodyView as TextView).text = nativeAd.b()
    }
    if (nativeAd.f() == null) {
        nativeAdView.callToActionView.visibility = View.INVISIBLE
    } else {
        nativeAdView.callToActionView.visibility = View.VISIBLE
        (nativeAdView.callToActionView as Button).text = nativeAd.f()
    }
    if (nativeAd.c == null) {
        nativeAdView.iconView.visibility = View.GONE
    } else {
        (nativeAdView.iconView as ImageView).setImageDrawable(nativeAd.c.Z as Drawable)
        nativeAdView.iconView.visibility = View.VISIBLE
    }
    // Called last, after every asset view is assigned and filled, so the ad is bound to the
    // finished view.
    nativeAdView.setNativeAd(nativeAd)
}
}
