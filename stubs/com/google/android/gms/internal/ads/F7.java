// Stand-in for the Google Mobile Ads SDK (renamed internals): the flag table.
package com.google.android.gms.internal.ads;

public final class F7 {
    public static final B7 Rc = new B7();
    public static final B7 nb = new B7();
}
