// Stand-in for the Google Mobile Ads SDK (renamed internals): an ad event listener.
package com.google.android.gms.internal.ads;

public interface D3_2 {
    void d(E3 event);
}
