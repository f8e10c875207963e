// Stand-in for the Google Mobile Ads SDK: AdListener (b failed to load, d impression, h loaded).
package com.google.android.gms.ads;

import gmsads.LoadError;

public abstract class AdListener {
    public void b(LoadError error) {
    }

    public void d() {
    }

    public void h() {
    }

    public void onAdClicked() {
    }
}
