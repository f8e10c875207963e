// Stand-in for the Google Mobile Ads SDK (renamed internals): native ad options.
package com.google.android.gms.internal.ads;

import ads.parcel.VideoOptionsParcel;

public class C8 {
    public C8(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, VideoOptionsParcel videoOptions, boolean customMuteThisAd,
              int mediaAspectRatio, int swipeGestureDirection, boolean tapsAllowed, int specialLayout) {
    }
}
