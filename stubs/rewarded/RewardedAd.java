// Stand-in for the Google Mobile Ads SDK: RewardedAd, as the SCAR adapter reaches it.
package rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import gmsads.ContentCallback;

public abstract class RewardedAd {
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
    }

    public abstract void setFullScreenContentCallback(ContentCallback callback);

    public abstract void show(Activity activity, Object rewardListener);
}
