/*
 * Per-ad-unit load state: the unit id and listener are fixed, while the attempt count and the
 * request object can be changed after construction.
 */
package ads;

import com.google.android.gms.ads.AdRequest;

import listeners.AdListener;

public final class AdRequestHolder {
    public final String adUnitId;

    /**
     * Attempt counter; starts at zero.
     */
    public int attempts;

    public final AdListener listener;

    public AdRequest request = new AdRequest(new AdRequest.Builder(3));

    public AdRequestHolder(String adUnitId, AdListener adListener) {
        this.adUnitId = adUnitId;
        this.listener = adListener;
    }
}
