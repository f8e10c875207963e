/*
 * Language picker screen. onCreate binds the views and copies the onboarding flag. It then loads
 * either a native ad or a banner, or hides the ad holder, and fills a RecyclerView with a fixed
 * list of language names. selectLanguage opens the next screen and stores the chosen code. It
 * reads the shared onboardingSeen flag and the companion adContainer, which onCreate sets, so it
 * relies on onCreate having run first.
 */
package com.pelvalix.translator.text.recognize.activities

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.edit
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.adapters.LanguageAdapter
import app.ads2.BannerAds
import app.ads2.NativeAdCallback
import app.ads2.NativeAdManager
import app.callbacks.LanguageSelectListener
import app.image.ErrorLogger
import app.config.AdConfig
import app.model.LanguageItem
import app.ui.BaseActivity

import app.listener.AdEventListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.internal.ads.C8
import com.google.android.gms.internal.ads.Fs
import com.google.android.gms.internal.ads.n1
import app.ui.ScreenClickListener
import com.pelvalix.translator.text.recognize.R

import app.adutil.AdLog

import com.google.android.gms.ads.AdLoader

import ads.options.VideoOptionsBuilder

import ads.parcel.VideoOptionsParcel

class LanguageActivity : BaseActivity() {
    lateinit var languageList: RecyclerView
    lateinit var continueButton: TextView
    lateinit var adCard: CardView
    lateinit var nativeAdFrame: FrameLayout

    /**
     * Back closes the screen only when onboardingSeen is set; otherwise the press does nothing.
     */
    override fun onBackPressed() {
        if (onboardingSeen)
            finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_language)
        analytics.logEvent("language_screen")
        // API 29 and below get the immersive layout. Newer versions pad for the navigation bar
        // instead.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            setImmersiveLayout()
        } else {
            applyNavigationBarPadding()
        }

        // The lateinit views must be bound here, before any branch below reads them. The ad
        // branches use adCard, nativeAdFrame and adContainer.
        languageList = findViewById(R.id.languageList)
        continueButton = findViewById(R.id.continueButton)
        adCard = findViewById(R.id.adContainer)
        nativeAdFrame = findViewById(R.id.nativeAdContainer)
        adContainer = findViewById(R.id.banner_ad_holder)

        // onboardingSeen copies the "onboard_activity_visible" flag. It picks the Next or Save label,
        // and in selectLanguage it picks MainActivity or OnBoardingScreen as the next screen.
        onboardingSeen =
            getSharedPreferences("onboard_activity", Context.MODE_PRIVATE).getBoolean(
                "onboard_activity_visible", false
            )

        if (onboardingSeen) {
            continueButton.text = getString(R.string.nc_next)
        } else {
            continueButton.text = getString(R.string.save)
        }

        // The ad paths exclude each other. Native ads win when both flags are set, and with
        // neither flag the banner holder is hidden.
        if (AdConfig.nativeAdsEnabled) {
            val adManager = NativeAdManager()
            val unitId = AdConfig.nativeAdUnitId

            // This hides the banner holder adContainer, not adCard, and makes no native request.
            if (AdConfig.hideNativeAd) {
                adContainer.visibility = View.GONE
            } else {
                val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = cm.activeNetwork
                val caps = if (network != null) cm.getNetworkCapabilities(network) else null
                // Only Wi-Fi, cellular or Ethernet count as a connection; no active network or no
                // capabilities means offline. skipConnectionCheck loads the ad without that check.
                val hasConnection = AdConfig.skipConnectionCheck || caps != null && (
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                )
                if (!hasConnection) {
                    NativeAdManager.analyticsLogger?.logEvent("normal_native_ad_failed_no_internet")
                } else if (adManager.nativeAd == null && !adManager.isLoading) {
                    // isLoading is set before the request is built. A repeated check on this same
                    // manager would then skip a second load.
                    adManager.isLoading = true
                    val loaderBuilder = AdLoader.Builder(this, unitId)
                    val listenerDelegate = Fs(this, 19)
                    loaderBuilder.forNativeAd(NativeAdCallback(adManager, this, adCard, nativeAdFrame, 1))
                    val videoSettings = VideoOptionsBuilder(8)
                    // startMuted is set before the settings are wrapped, so it is already in place
                    // when the native ad options are built.
                    videoSettings.startMuted = true
                    val videoOptions = n1(videoSettings)
                    // A RemoteException is only logged. Building and loading go on without the
                    // extra options.
                    try {
                        loaderBuilder.b.h2(
                            C8(4, false, -1, false, 1, VideoOptionsParcel(videoOptions), false, 0, 0, false, 0)
                        )
                    } catch (e: RemoteException) {
                        AdLog.logError("Failed to specify native ad options", e)
                    }
                    loaderBuilder.withAdListener(AdEventListener(adManager, 2, listenerDelegate))
                    // Loading starts with a default AdRequest. NativeAdCallback and
                    // AdEventListener both hold adManager and receive the outcome.
                    loaderBuilder.build().loadAd(AdRequest.Builder().build())
                }
            }
        } else if (AdConfig.bannerAdsEnabled) {
            // The banner load is skipped unless BannerAds reports that it is initialized. Any
            // exception it throws is logged instead of ending onCreate.
            if (BannerAds.initialized) {
                try {
                    BannerAds.loadBanner(
                        adContainer,
                        findViewById<FrameLayout>(R.id.adFrame),
                        this,
                        AdConfig.bannerAdUnitId
                    )
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
            // The native ad card is hidden on the banner path whether or not the banner loads.
            adCard.visibility = View.GONE
        } else {
            adContainer.visibility = View.GONE
        }

        languageList.layoutManager = LinearLayoutManager(this)
        continueButton.setOnClickListener(ScreenClickListener(this, 6))

        // The list has 29 entries, each built only from its name in that language's own script.
        val languages: List<LanguageItem> = listOf(
            LanguageItem("English"),
            LanguageItem("العربية"), // Arabic
            LanguageItem("বাংলা"),   // Bengali
            LanguageItem("български"), // Bulgarian
            LanguageItem("中文"), // Chinese
            LanguageItem("Dansk"), // Danish
            LanguageItem("Nederlands"), // Dutch
            LanguageItem("Suomi"), // Finnish
            LanguageItem("Français"), // French
            LanguageItem("Deutsch"), // German
            LanguageItem("हिन्दी"), // Hindi
            LanguageItem("Bahasa Indonesia"), // Indonesian
            LanguageItem("Italiano"), // Italian
            LanguageItem("日本語"), // Japanese
            LanguageItem("한국어"), // Korean
            LanguageItem("Bahasa Melayu"), // Malay
            LanguageItem("فارسی"), // Persian
            LanguageItem("Polski"), // Polish
            LanguageItem("Português"), // Portuguese
            LanguageItem("Română"), // Romanian
            LanguageItem("Русский"), // Russian
            LanguageItem("Español"), // Spanish
            LanguageItem("Kiswahili"), // Swahili
            LanguageItem("Svenska"), // Swedish
            LanguageItem("ไทย"), // Thai
            LanguageItem("Türkçe"), // Turkish
            LanguageItem("українська"), // Ukrainian
            LanguageItem("اردو"), // Urdu
            LanguageItem("Tiếng Việt") // Vietnamese
        )

        val selectListener = LanguageSelectListener(this, 2)
        // The items and the select listener are set inside apply, before the adapter is attached
        // to the list.
        languageList.adapter = LanguageAdapter().apply {
            items = languages
            onSelect = selectListener
        }
    }

    companion object {
        /**
         * One value is shared by all LanguageActivity instances and set in each onCreate. A later
         * instance overwrites it, and reading it before the first onCreate throws, because it is
         * lateinit.
         */
        lateinit var adContainer: LinearLayout

        @JvmStatic
        fun selectLanguage(activity: LanguageActivity, languageCode: String?) {
            // This reads the flag that onCreate copied from preferences. The same flag also
            // decides whether Back closes the screen.
            if (BaseActivity.onboardingSeen) {
                activity.startActivity(Intent(activity, MainActivity::class.java))
                activity.finish()
            } else {
                activity.startActivity(Intent(activity, OnBoardingScreen::class.java))
                activity.finish()
            }
            // Runs after the next screen is started and this one finished. edit applies
            // asynchronously, and a null languageCode removes "getLang".
            activity.getSharedPreferences("language", Context.MODE_PRIVATE).edit {
                putString("getLang", languageCode)
            }
        }
    }
}
