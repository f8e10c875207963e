// Stand-in for the Google Mobile Ads SDK (renamed internals): OnNativeAdLoadedListener.
package w2;

import com.google.android.gms.internal.ads.Gb;

public interface b_2 {
    void d(Gb ad);
}
