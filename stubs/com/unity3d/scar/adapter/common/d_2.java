// Stand-in for the Unity Ads SCAR adapter (renamed internals): the load listener of a SCAR ad.
package com.unity3d.scar.adapter.common;

public interface d_2 {
    void onAdFailedToLoad(int code, String message);

    void onAdLoaded();
}
