// Stand-in for the Google Mobile Ads SDK (renamed internals): an ad event sink.
package com.google.android.gms.internal.ads;

public class Pd {
    public void d(E3 event) {
    }
}
