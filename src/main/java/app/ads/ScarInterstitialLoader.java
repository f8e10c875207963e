/*
 * Ties an interstitial handler to its ScarAdLoader and owns the kind 0 load and show callbacks.
 * Both are built with this object as owner, so their events reach handler and the loader's
 * loadedAd.
 */
package app.ads;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

public final class ScarInterstitialLoader extends AdCallbackHolder {
    public final ScarInterstitialAdHandler handler;
    public final ScarAdLoader loader;
    public final AdLoadCallback loadCallback = new AdLoadCallback(this, 0);
    public final AdShowCallback showCallback = new AdShowCallback(this, 0);

    public ScarInterstitialLoader(ScarInterstitialAdHandler scarInterstitialAdHandler, ScarAdLoader scarAdLoader) {
        this.handler = scarInterstitialAdHandler;
        this.loader = scarAdLoader;
    }
}
