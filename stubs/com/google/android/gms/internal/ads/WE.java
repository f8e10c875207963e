// Stand-in for the Google Mobile Ads SDK (renamed internals): an ad state.
package com.google.android.gms.internal.ads;

public class WE {
    public void r1(Object update) {
    }
}
