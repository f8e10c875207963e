// Stand-in for the Unity Ads SCAR adapter (older GMA version): one interstitial load.
package scarcompat;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import app.ads.AdCallbackHolder;
import app.ads.BaseAdLoader;
import gmsads.ContentCallback;

public class InterstitialAdLoader extends AdCallbackHolder {
    public ScarInterstitialAdHandler handler;
    public BaseAdLoader loader;
    public ContentCallback showCallback;
}
