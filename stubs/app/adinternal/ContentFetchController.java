// Stand-in for the Google Mobile Ads SDK (renamed internals): the content fetch controller.
package app.adinternal;

import com.google.android.gms.internal.ads.U5_2;

public class ContentFetchController {
    public final Object lock = new Object();
    public boolean enabled;
    public U5_2 hashThread;

    public boolean isActive() {
        return false;
    }

    public boolean isVisible() {
        return false;
    }
}
