// Stand-in for the Google Mobile Ads SDK (renamed internals): the context provider.
package com.google.android.gms.internal.ads;

public abstract class yf implements bG {
}
