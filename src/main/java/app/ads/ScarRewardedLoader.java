/*
 * Ties a rewarded handler to its ScarAdLoader and owns its callbacks: the kind 0 load callback,
 * the kind 1 show callback, and the adListener that ScarAdLoader.show passes when showing the
 * rewarded ad.
 */
package app.ads;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import app.listener.AdEventListener;

public final class ScarRewardedLoader extends AdCallbackHolder {
    public final ScarRewardedAdHandler handler;
    public final ScarAdLoader loader;
    public final RewardedLoadCallback loadCallback = new RewardedLoadCallback(this, 0);
    public final AdEventListener adListener = new AdEventListener(this, 10);
    public final AdShowCallback showCallback = new AdShowCallback(this, 1);

    public ScarRewardedLoader(ScarRewardedAdHandler scarRewardedAdHandler, ScarAdLoader scarAdLoader) {
        this.handler = scarRewardedAdHandler;
        this.loader = scarAdLoader;
    }
}
