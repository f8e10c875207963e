// Stand-in for the Google Mobile Ads SDK: AdLoadCallback.
package loadcallbacks;

import gmsads.LoadError;

public abstract class AdCallback {
    public void onAdFailedToLoad(LoadError error) {
    }

    public void onAdLoaded(Object ad) {
    }
}
