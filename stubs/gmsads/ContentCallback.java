// Stand-in for the Google Mobile Ads SDK: FullScreenContentCallback.
package gmsads;

import gmserrors.ShowError;

public class ContentCallback {
    public void onAdClicked() {
    }

    public void onAdFailedToShow(ShowError error) {
    }

    public void onAdImpression() {
    }

    public void onAdShown() {
    }

    public void onAdDismissed() {
    }
}
