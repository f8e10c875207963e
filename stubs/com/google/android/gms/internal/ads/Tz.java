// Stand-in for the Google Mobile Ads SDK (renamed internals): a failure update.
package com.google.android.gms.internal.ads;

public class Tz {
    public Tz(String message, int kind) {
    }
}
