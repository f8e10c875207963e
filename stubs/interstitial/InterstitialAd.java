// Stand-in for the Google Mobile Ads SDK: InterstitialAd, as the SCAR adapter reaches it.
package interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import gmsads.ContentCallback;
import loadcallbacks.AdCallback;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, AdCallback callback) {
    }

    public abstract void setFullScreenContentCallback(ContentCallback callback);

    public abstract void show(Activity activity);
}
