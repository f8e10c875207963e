/*
 * Routes the full-screen events of one ad to the object that owns it, picking the owner's type
 * from kind. Kinds 0 to 3 forward events to the handler of a ScarInterstitialLoader,
 * ScarRewardedLoader, InterstitialAdLoader or RewardedAdLoader. Kind 4 relays to a mediation
 * listener on the main thread, kind 5 logs Firebase events for an interstitial, kind 6 drives the
 * splash app-open ad, and kind 7 serves an AppOpenManager. Kinds 5 and 6 set the shared static
 * AppOpenManager.adShowing to true when the ad is shown, and back to false when it is dismissed or
 * fails to show.
 */
package app.ads;

import gmserrors.ShowError;

import checks.ThreadChecks;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.Qa;
import com.google.android.gms.internal.ads.ht;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.t0_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelvalix.translator.text.recognize.activities.LanguageActivity;
import com.pelvalix.translator.text.recognize.activities.MainActivity;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import gmsads.ContentCallback;

import app.adutil.AdLog;

import app.ads2.AppOpenManager;
import app.ads2.InterstitialAdHelper;
import app.ads2.InterstitialLoadCallback;
import app.ads2.LoadingDialog;
import app.ads2.SplashAdLoadCallback;

import app.ui.BaseActivity;
import app.ui.LaunchCountdown;

import app.unityads.InterstitialAdManager;

import scarcompat.InterstitialAdLoader;
import scarcompat.RewardedAdLoader;

import mediation.AdapterListener;

/**
 * Class for showing the ad
 */
public final class AdShowCallback extends ContentCallback {

    /**
     * Selects the branch in each of the five callbacks. It must match the owner's real type, since
     * every branch casts owner without checking and a mismatch throws ClassCastException.
     */
    public final int kind;
    /**
     * The object that gets the events; its type depends on kind, for example a
     * ScarInterstitialLoader for 0 or an AppOpenManager for 7.
     */
    public final Object owner;

    /**
     * Only kinds 2, 3 and 6 react to a click; kind 6 logs a splash click event through its
     * holder's event logger.
     */
    @Override
    public void onAdClicked() {
        switch (this.kind) {
            case 2:
                ((InterstitialAdLoader) this.owner).handler.onAdClicked();

                break;
            case 3:
                ((RewardedAdLoader) this.owner).handler.onAdClicked();
                return;
            case 6:
                ((SplashAdLoadCallback) this.owner).holder.eventLogger.logEvent("open_app_ad_Splash_click");
                return;
        }
    }



    /**
     * Kinds 0 to 3 pass the error code and text to their handler; kind 4 does nothing on a show
     * failure.
     */
    @Override
    public void onAdFailedToShow(ShowError adError) {
        switch (this.kind) {
            case 0:
                ScarInterstitialAdHandler handler = ((ScarInterstitialLoader) this.owner).handler;
                handler.onAdFailedToShow(adError.code, adError.toString());

                break;
            case 1:
                ScarRewardedAdHandler rewardedHandler = ((ScarRewardedLoader) this.owner).handler;
                rewardedHandler.onAdFailedToShow(adError.code, adError.toString());
                break;
            case 2:
                ScarInterstitialAdHandler compatHandler = ((InterstitialAdLoader) this.owner).handler;
                compatHandler.onAdFailedToShow(adError.code, adError.toString());
                break;
            case 3:
                ScarRewardedAdHandler compatRewardedHandler = ((RewardedAdLoader) this.owner).handler;
                compatRewardedHandler.onAdFailedToShow(adError.code, adError.toString());
                break;
            case 5:
                // Clears the shared interstitial before logging. The event name is failEvent with
                // "+failed to show" appended, so a failEvent of "inter_home" logs
                // "inter_home+failed to show".
                InterstitialAdHelper.interstitialAd = null;
                InterstitialLoadCallback interstitialLoadCallback = (InterstitialLoadCallback) this.owner;
                Context context = interstitialLoadCallback.context;
                // A null context throws IllegalArgumentException after the shared interstitial is
                // already cleared, but before adShowing is reset or InterstitialAdManager.showAd
                // runs.
                if (context != null) {
                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                    Bundle bundle = new Bundle();
                    String str = interstitialLoadCallback.failEvent + "+failed to show";
                    bundle.clear();
                    k0_2 analytics = instance.a;
                    analytics.getClass();
                    analytics.f(new t0_2(analytics, null, str, bundle, false));
                    // adShowing goes false before InterstitialAdManager.showAd is called, the
                    // reverse of the order kind 6 uses.
                    AppOpenManager.adShowing = false;
                    InterstitialAdManager.showAd();
                    break;
                } else {
                    throw new IllegalArgumentException("Context must not be null");
                }
            // The splash failure is logged to Logcat with the error's message, not its code.
            case 6:
                StringBuilder sb = new StringBuilder("Failed to show ad: ");
                sb.append(adError.message);
                Log.e("OpenAdManager", sb.toString());
                InterstitialAdManager.showAd();
                AppOpenManager.adShowing = false;
                break;
            // For the app-open manager only the loading dialog is dismissed, if there is one;
            // adShowing is left as it is.
            case 7:
                LoadingDialog loadingDialog = ((AppOpenManager) this.owner).loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    break;
                } else {
                    return;
                }
        }
    }

    /**
     * Kinds 0 to 3 forward the impression to their handler and kind 6 logs a splash impression
     * event; kinds 4, 5 and 7 do nothing.
     */
    @Override
    public void onAdImpression() {
        switch (this.kind) {
            case 0:
                ((ScarInterstitialLoader) this.owner).handler.onAdImpression();
                break;
            case 1:
                ((ScarRewardedLoader) this.owner).handler.onAdImpression();
                return;
            case 2:
                ((InterstitialAdLoader) this.owner).handler.onAdImpression();
                return;
            case 3:
                ((RewardedAdLoader) this.owner).handler.onAdImpression();
                break;
            case 6:
                ((SplashAdLoadCallback) this.owner).holder.eventLogger.logEvent("open_app_ad_Splash_impression");
                return;
        }
    }

    /**
     * Kinds 0 to 3 report the show to their handler as onAdOpened.
     */
    @Override
    public final void onAdShown() {
        switch (this.kind) {
            case 0:
                ((ScarInterstitialLoader) this.owner).handler.onAdOpened();
                return;
            case 1:
                ((ScarRewardedLoader) this.owner).handler.onAdOpened();
                break;
            case 2:
                ((InterstitialAdLoader) this.owner).handler.onAdOpened();
                break;
            case 3:
                ((RewardedAdLoader) this.owner).handler.onAdOpened();
                break;
            // The main-thread check runs before the relay, and a RemoteException from the relay is
            // logged and swallowed rather than thrown.
            case 4:
                ht mediationListener = (ht) ((AdapterListener) this.owner);
                mediationListener.getClass();
                ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdOpened.");
                try {
                    ((Qa) mediationListener.Y).s();
                    return;
                } catch (RemoteException e) {
                    AdLog.exception("#007 Could not call remote method.", e);
                    return;
                }
            // adShowing is set before the context check, so a null context throws with the flag
            // already true; otherwise shownEvent is logged with an empty bundle.
            case 5:
                AppOpenManager.adShowing = true;
                InterstitialLoadCallback interstitialLoadCallback = (InterstitialLoadCallback) this.owner;
                Context context = interstitialLoadCallback.context;
                if (context != null) {
                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                    Bundle bundle = new Bundle();
                    bundle.clear();
                    k0_2 analytics = instance.a;
                    analytics.getClass();
                    analytics.f(new t0_2(analytics, null, interstitialLoadCallback.shownEvent, bundle, false));
                    return;
                }
                throw new IllegalArgumentException("Context must not be null");
            case 6:
                // onboardingSeen picks which screen's ad view is hidden while the
                // full-screen ad is up.
                if (BaseActivity.onboardingSeen) {
                    MainActivity.adLayout.setVisibility(View.GONE);
                } else {
                    LanguageActivity.adContainer.setVisibility(View.GONE);
                }
                AppOpenManager.adShowing = true;
                break;
            // Reached by kind 7 and any kind without its own case. It only clears
            // AppOpenManager.firstLaunch, which onAdDismissed sets back to true.
            default:
                AppOpenManager.firstLaunch = false;
                break;
        }
    }

    /**
     * Used by the mediation path: kind is fixed at 4 and the listener becomes the owner.
     */
    public AdShowCallback(AbstractAdViewAdapter abstractAdViewAdapter, AdapterListener listener) {
        this.kind = 4;
        this.owner = listener;
    }

    /**
     * Constructor
     * @param owner Object that receives the ad's events.
     * @param kind Ad type.
     */
    public AdShowCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Kinds 0 to 3 report the close to their handler as onAdClosed.
     */
    @Override
    public final void onAdDismissed() {
        switch (this.kind) {
            case 0:
                ((ScarInterstitialLoader) this.owner).handler.onAdClosed();
                return;
            case 1:
                ((ScarRewardedLoader) this.owner).handler.onAdClosed();
                break;
            case 2:
                ((InterstitialAdLoader) this.owner).handler.onAdClosed();
                break;
            case 3:
                ((RewardedAdLoader) this.owner).handler.onAdClosed();
                break;
            case 4:
                ht mediationListener = (ht) ((AdapterListener) this.owner);
                mediationListener.getClass();
                ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdClosed.");
                try {
                    ((Qa) mediationListener.Y).c();
                    return;
                } catch (RemoteException e) {
                    AdLog.exception("#007 Could not call remote method.", e);
                    return;
                }
            // Clears the shared interstitial and adShowing first and then logs closedEvent. A null
            // context therefore throws after that state is already reset.
            case 5:
                InterstitialAdHelper.interstitialAd = null;
                AppOpenManager.adShowing = false;
                InterstitialLoadCallback interstitialLoadCallback = (InterstitialLoadCallback) this.owner;
                Context context = interstitialLoadCallback.context;
                if (context != null) {
                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                    Bundle bundle = new Bundle();
                    bundle.clear();
                    k0_2 analytics = instance.a;
                    analytics.getClass();
                    analytics.f(new t0_2(analytics, null, interstitialLoadCallback.closedEvent, bundle, false));
                    return;
                }
                throw new IllegalArgumentException("Context must not be null");
            case 6:
                // Restores the view hidden in onAdShown(), then drops the
                // holder's ad.
                if (BaseActivity.onboardingSeen) {
                    MainActivity.adLayout.setVisibility(View.VISIBLE);
                } else {
                    LanguageActivity.adContainer.setVisibility(View.VISIBLE);
                }
                AppOpenManager.adShowing = false;
                SplashAdLoadCallback splashAdLoadCallback = (SplashAdLoadCallback) this.owner;
                splashAdLoadCallback.holder.ad = null;
                splashAdLoadCallback.holder.eventLogger.logEvent("open_app_ad_Splash_closed");
                return;
            // Kind 7 and any other unlisted kind: drops the manager's app-open ad and sets
            // firstLaunch back to true. It then starts a LaunchCountdown for the manager with 3
            // and dismisses the loading dialog if one exists.
            default:
                AppOpenManager appOpenManager = (AppOpenManager) this.owner;
                appOpenManager.appOpenAd = null;
                AppOpenManager.firstLaunch = true;
                new LaunchCountdown(appOpenManager, 3).start();
                LoadingDialog loadingDialog = appOpenManager.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    return;
                }
                return;
        }
    }
}
