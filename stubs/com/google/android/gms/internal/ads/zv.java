// Stand-in for the Google Mobile Ads SDK (renamed internals): a future callback.
package com.google.android.gms.internal.ads;

public interface zv {
    void j(Object value);

    void r(Throwable error);
}
