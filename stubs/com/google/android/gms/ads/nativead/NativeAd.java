// Stand-in for the Google Mobile Ads SDK: NativeAd.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public boolean destroyed;

    /** Destroys the ad. */
    public void a() {
        destroyed = true;
    }
}
