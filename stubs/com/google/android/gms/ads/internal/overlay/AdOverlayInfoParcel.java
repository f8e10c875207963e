// Stand-in for the Google Mobile Ads SDK: the ad overlay's parcel.
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.Aj;

import app.adclient.AdClickHandler;
import app.adoverlay.LaunchIntentInfo;

public abstract class AdOverlayInfoParcel implements Parcelable {
    public int m0;
    public Object Z;
    public Version o0;
    public Object s0;
    public AdClickHandler Y;
    public Aj w0;
    public Host f0;
    public LaunchIntentInfo X;
    public Object k0;

    public static class Version {
        public boolean f0;
    }

    public interface Host {
        Activity f();
    }
}
