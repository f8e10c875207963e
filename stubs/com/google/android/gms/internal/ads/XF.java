// Stand-in for the Google Mobile Ads SDK (renamed internals): a factory.
package com.google.android.gms.internal.ads;

public interface XF extends bG {
}
