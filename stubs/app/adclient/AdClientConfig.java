// Stand-in for the Google Mobile Ads SDK (renamed internals): the client's flag reader.
package app.adclient;

import com.google.android.gms.internal.ads.B7;

public final class AdClientConfig {
    public static AdClientConfig instance;

    public Flags flags;

    public static class Flags {
        public Object a(B7 flag) {
            return null;
        }
    }
}
