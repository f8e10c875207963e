// Stand-in for the Google Mobile Ads SDK (renamed internals): an overlay event.
package com.google.android.gms.internal.ads;

public class kw {
    public int a;
    public String b;
}
