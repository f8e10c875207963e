// Stand-in for the Unity Ads SCAR adapter (older GMA version): one rewarded load.
package scarcompat;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import app.ads.AdCallbackHolder;
import app.ads.BaseAdLoader;
import gmsads.ContentCallback;

public class RewardedAdLoader extends AdCallbackHolder {
    public ScarRewardedAdHandler handler;
    public BaseAdLoader loader;
    public ContentCallback showCallback;
}
