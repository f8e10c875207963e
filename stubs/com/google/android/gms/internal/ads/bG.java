// Stand-in for the Google Mobile Ads SDK (renamed internals): a provider.
package com.google.android.gms.internal.ads;

public interface bG {
    Object d();
}
