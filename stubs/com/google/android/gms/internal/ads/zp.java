// Stand-in for the Google Mobile Ads SDK (renamed internals): a shared constant.
package com.google.android.gms.internal.ads;

public final class zp {
    public static int a;
}
