// Stand-in for the Google Mobile Ads SDK (renamed internals): a media period's preparer.
package com.google.android.gms.internal.ads;

public class wI {
    public void r() {
    }
}
