// Stand-in for the Google Mobile Ads SDK (renamed internals): a media period.
package com.google.android.gms.internal.ads;

public interface PI extends lJ {
    long b(long positionUs);

    long c(HJ[] selections, boolean[] retainFlags, kJ[] streams, boolean[] resetFlags, long positionUs);

    qJ e();

    void f(long positionUs);

    void g(OI callback, long positionUs);

    long j();

    long k(long positionUs, iH seekParameters);

    void l();
}
