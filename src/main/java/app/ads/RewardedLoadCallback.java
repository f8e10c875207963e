/*
 * Receives the result of a rewarded ad load and passes it to the owner picked by kind: 0 means a
 * ScarRewardedLoader and any other value means a RewardedAdLoader, so an owner of another type
 * makes the cast throw. A failure goes to the owner's handler with the error code and the error's
 * text. On success the handler is told first and the owner's show callback is set on the ad. The
 * ad is then stored on the owner's loader for ScarAdLoader.show to use, and last the optional load
 * listener is notified.
 */
package app.ads;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import gmsads.LoadError;

import adcore.AdLoadedListener;

import rewarded.RewardedAd;

import scarcompat.RewardedAdLoader;

/**
 * class that receives the result of the rewarded load and notifies the listener
 * that is registered when the ad finishes loading.
 */
public final class RewardedLoadCallback extends RewardedAdLoadCallback {

    public final Object owner;
    public final int kind;

    /**
     * Constructor
     * @param owner Listener of the rewarded ad.
     * @param kind Ad type.
     */
    public RewardedLoadCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
    public final void onAdFailedToLoad(LoadError adError) {
        switch (this.kind) {
            case 0:
                com.unity3d.scar.adapter.common.d_2 listener = ((ScarRewardedLoader) this.owner).handler;
                listener.onAdFailedToLoad(adError.code, adError.toString());
                return;
            default:
                com.unity3d.scar.adapter.common.d_2 compatListener = ((RewardedAdLoader) this.owner).handler;
                compatListener.onAdFailedToLoad(adError.code, adError.toString());
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        switch (this.kind) {
            case 0:
                RewardedAd rewardedAd = (RewardedAd) obj;
                ScarRewardedLoader loaderAndListener = (ScarRewardedLoader) this.owner;
                loaderAndListener.handler.onAdLoaded();
                rewardedAd.setFullScreenContentCallback(loaderAndListener.showCallback);
                // Stored before the listener runs, so a listener that shows the ad at once finds
                // it in loadedAd.
                loaderAndListener.loader.loadedAd = rewardedAd;
                // May be null, for instance when loadAd was given no listener; then only the
                // handler learns of the load.
                AdLoadedListener adLoadedListener = loaderAndListener.callback;
                if (adLoadedListener != null) {
                    adLoadedListener.onAdLoaded();
                    return;
                }
                return;
            default:
                RewardedAd compatAd = (RewardedAd) obj;
                RewardedAdLoader compatLoader = (RewardedAdLoader) this.owner;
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
}
