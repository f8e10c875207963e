// Stand-in for the Google Mobile Ads SDK (renamed internals): a flag table.
package com.google.android.gms.internal.ads;

public final class a8 {
    public static Flag b;

    public static class Flag {
        public Boolean q() {
            return false;
        }
    }
}
