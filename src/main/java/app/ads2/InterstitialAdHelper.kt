/*
 * Decides whether an interstitial ad should be loaded before the caller goes on, and hands control
 * back through onComplete. Hidden or skipped ads, or no Wi-Fi, cellular or Ethernet transport, run
 * onComplete at once; the offline case also logs failEvent plus "no_internet" to Firebase
 * Analytics. When online and no ad is held in interstitialAd, a loading dialog may be shown. The
 * load itself runs without waiting, and InterstitialLoadCallback gets the event names, delay and
 * onComplete. When online with an ad already held, the method returns without running onComplete.
 */
package app.ads2

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.config.AdConfig
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelvalix.translator.text.recognize.R
import java.util.Objects

object InterstitialAdHelper {

    /**
     * Only tested for null here, to decide whether a new load starts.
     */
    @JvmField
    var interstitialAd: InterstitialAd? = null
    /**
     * Holds the last loader dialog shown, so code outside this method can reach it.
     */
    @JvmField
    var loadingDialog: AlertDialog? = null

    @JvmStatic
    fun showAdOrContinue(context: Context, loadedEvent: String, failEvent: String, closedEvent: String, shownEvent: String, adId: String, delayMillis: Long,  onComplete: Runnable?) {
        // Both early exits still run onComplete, so the caller's flow goes on without an ad.
        if (AdConfig.hideAds)  {
            onComplete?.run()
            return
        }
        if(AdConfig.skipAds){
            onComplete?.run()
            return
        }

        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: Network? = connectivityManager.activeNetwork
        val networkCapabilities: NetworkCapabilities? = activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }

        val hasInternet = networkCapabilities?.let {
            it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } ?: false

        if (hasInternet) {
            if (interstitialAd == null) {
                // loader dialog
                if(AdConfig.showLoaderDialog) {
                    val dialogView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.layout_loader_dialog, null, false)
                    // Fails fast if the inflated layout lacks the R.id.barrier animation view.
                    // Only its presence is checked; the view itself is not used.
                    if (ViewBindings.findChildViewById<LottieAnimationView>(dialogView, R.id.barrier) == null) {
                        val resourceName = dialogView.resources.getResourceName(R.id.barrier)
                        throw NullPointerException("Missing required view with ID: " + resourceName)
                    }
                    val rootLayout = dialogView as ConstraintLayout
                    // setCancelable(false) means a back press or an outside touch won't close the
                    // dialog.
                    loadingDialog = AlertDialog.Builder(context)
                        .setView(rootLayout)
                        .setCancelable(false)
                        .create()
                    loadingDialog?.show()
                    val window = Objects.requireNonNull<Window>(loadingDialog?.window)
                    // A fully transparent colour, so only the dialog's own layout shows.
                    window.decorView.setBackgroundColor(Color.TRANSPARENT)
                }
                // Set to true after every load starts, so later loads show the dialog even when an
                // earlier call had it turned off.
                AdConfig.showLoaderDialog = true

                // Load the ad if not already loaded
                val adRequest = AdRequest(AdRequest.Builder(3))
                // Returns without waiting. The callback receives the events, delay and
                // onComplete.
                InterstitialAd.load(context, adId, adRequest, InterstitialLoadCallback( context, loadedEvent, closedEvent, failEvent, shownEvent, delayMillis, onComplete))
            }
        } else {
            val analytics = FirebaseAnalytics.getInstance(context)
            val bundle = Bundle()
            // A failEvent of "inter_home_" gives "inter_home_no_internet".
            val eventName = failEvent + "no_internet"
            bundle.clear()
            analytics.logEvent(eventName, bundle)
            onComplete?.run()
        }
    }
}
