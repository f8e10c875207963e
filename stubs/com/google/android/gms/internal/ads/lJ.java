// Stand-in for the Google Mobile Ads SDK (renamed internals): a media period's loading side.
package com.google.android.gms.internal.ads;

public interface lJ {
    void a(long positionUs);

    long d();

    long h();

    boolean m(LG loadingInfo);

    boolean s();
}
