// Stand-in for the Google Mobile Ads SDK (renamed internals): a media period's callback.
package com.google.android.gms.internal.ads;

public interface OI {
    void i(lJ source);

    void n(PI period);
}
