// Stand-in for Unity Ads: the SCAR interstitial ad handler.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarInterstitialAdHandler extends ScarAdHandlerBase {
}
