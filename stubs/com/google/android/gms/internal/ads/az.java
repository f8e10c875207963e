// Stand-in for the Google Mobile Ads SDK (renamed internals): an overlay event listener.
package com.google.android.gms.internal.ads;

public interface az {
}
