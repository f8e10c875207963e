// Stand-in for the Google Mobile Ads SDK (renamed internals): a success update.
package com.google.android.gms.internal.ads;

public class Hp {
    public Hp(Object result, int kind) {
    }
}
