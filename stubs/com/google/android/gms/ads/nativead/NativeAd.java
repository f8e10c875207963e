// Stand-in for the Google Mobile Ads SDK: NativeAd.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    /** Destroys the ad. */
    public void a() {
    }
}
