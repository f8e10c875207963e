/*
 * Read-only copy of an AdRequestHolder's four fields, taken once in the constructor, so later
 * changes to the holder do not show here, though the AdRequest is the same shared object.
 */
package ads;

import com.google.android.gms.ads.AdRequest;

import listeners.AdListener;

public final class AdRequestSnapshot {
    public final String adUnitId;

    public final int attempts;

    public final AdListener listener;

    public final AdRequest request;

    public AdRequestSnapshot(AdRequestHolder adRequestHolder) {
        this.adUnitId = adRequestHolder.adUnitId;
        this.listener = adRequestHolder.listener;
        this.request = adRequestHolder.request;
        this.attempts = adRequestHolder.attempts;
    }
}
