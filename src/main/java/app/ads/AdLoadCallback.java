/*
 * Receives the result of an interstitial load and passes it to the owner picked by kind: 0 means a
 * ScarInterstitialLoader and any other value means an InterstitialAdLoader, so an owner of another
 * type makes the cast throw. A failure goes to the owner's handler with the error code and the
 * error's text. A success tells the handler first, then sets the owner's show callback on the ad,
 * then stores the ad on the owner's loader, and last notifies the optional load listener.
 */
package app.ads;

import gmsads.LoadError;

import loadcallbacks.AdCallback;

import adcore.AdLoadedListener;

import scarcompat.InterstitialAdLoader;

import interstitial.InterstitialAd;

public final class AdLoadCallback extends AdCallback {
    public final Object owner;
    public final int kind;

    @Override
    public final void onAdFailedToLoad(LoadError adError) {
        switch (this.kind) {
            case 0:
                com.unity3d.scar.adapter.common.d_2 listener = ((ScarInterstitialLoader) this.owner).handler;
                listener.onAdFailedToLoad(adError.code, adError.toString());
                return;
            default:
                com.unity3d.scar.adapter.common.d_2 compatListener = ((InterstitialAdLoader) this.owner).handler;
                compatListener.onAdFailedToLoad(adError.code, adError.toString());
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        switch (this.kind) {
            case 0:
                InterstitialAd interstitialAd = (InterstitialAd) obj;
                ScarInterstitialLoader loaderAndListener = (ScarInterstitialLoader) this.owner;
                loaderAndListener.handler.onAdLoaded();
                // Set before the ad is stored, so the full-screen events of this ad reach the
                // owner's AdShowCallback.
                interstitialAd.setFullScreenContentCallback(loaderAndListener.showCallback);
                // Stored before the listener runs, so a listener that calls ScarAdLoader.show at
                // once finds the ad in loadedAd instead of taking the error path.
                loaderAndListener.loader.loadedAd = interstitialAd;
                AdLoadedListener adLoadedListener = loaderAndListener.callback;
                if (adLoadedListener != null) {
                    adLoadedListener.onAdLoaded();
                    return;
                }
                return;
            default:
                InterstitialAd compatAd = (InterstitialAd) obj;
                InterstitialAdLoader compatLoader = (InterstitialAdLoader) this.owner;
                compatLoader.handler.onAdLoaded();
                compatAd.setFullScreenContentCallback(compatLoader.showCallback);
                compatLoader.loader.loadedAd = compatAd;
                AdLoadedListener compatCallback = compatLoader.callback;
                if (compatCallback != null) {
                    compatCallback.onAdLoaded();
                    return;
                }
                return;
        }
    }

    public AdLoadCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
