// Stand-in for Unity Ads: the SCAR ad handlers' base.
package com.unity3d.services.ads.gmascar.handlers;

import com.unity3d.scar.adapter.common.d_2;

/**
 * Every callback does nothing here, where Unity's handler base sends each one on as an event.
 */
public class ScarAdHandlerBase implements d_2 {
    @Override
    public void onAdFailedToLoad(int code, String message) {
    }

    @Override
    public void onAdLoaded() {
    }

    public void onAdFailedToShow(int code, String message) {
    }

    public void onAdImpression() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdClicked() {
    }
}
