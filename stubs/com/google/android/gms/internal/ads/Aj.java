// Stand-in for the Google Mobile Ads SDK (renamed internals): an ad event listener.
package com.google.android.gms.internal.ads;

public class Aj {
    public void B() {
    }
}
