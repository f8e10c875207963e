/*
 * Loads and shows a full-screen ad: interstitial when variant is 0 and rewarded for any other
 * value. sendRequest loads with the config's ad unit id and the load callback taken from
 * callbackHolder, and that callback later stores the result in loadedAd. show then displays that
 * ad, or reports an error built from the config to errorHandler when nothing has loaded yet.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.a_2;
import com.unity3d.scar.adapter.common.c_2;

import adcore.AdConfig;

import rewarded.RewardedAd;

import interstitial.InterstitialAd;

public final class ScarAdLoader extends BaseAdLoader {

    public ScarAdLoader(Context context, AdConfig adConfig, QueryInfo queryInfo, c_2 errorHandler, int variant) {
        super(adConfig, context, queryInfo, errorHandler);
        this.variant = variant;
    }

    /**
     * Also fixes the required callbackHolder type: ScarInterstitialLoader for 0 and
     * ScarRewardedLoader otherwise, since both show and sendRequest cast it without checking.
     */
    public final int variant;

    @Override
    public final void show(Activity activity) {
        switch (this.variant) {
            case 0:
                Object ad = this.loadedAd;
                if (ad != null) {
                    ((InterstitialAd) ad).show(activity);
                    return;
                } else {
                    errorHandler.handleError(a_2.a(this.adConfig));
                    return;
                }
            default:
                Object rewardedAd = this.loadedAd;
                if (rewardedAd != null) {
                    ((RewardedAd) rewardedAd).show(activity, ((ScarRewardedLoader) this.callbackHolder).adListener);
                    return;
                } else {
                    errorHandler.handleError(a_2.a(this.adConfig));
                    return;
                }
        }
    }

    @Override
    public final void sendRequest(AdRequest adRequest) {
        AdLoadCallback adLoadCallback;
        switch (this.variant) {
            case 0:
                String adUnitId = this.adConfig.adUnitId;
                adLoadCallback = ((ScarInterstitialLoader) this.callbackHolder).loadCallback;
                InterstitialAd.load(this.context, adUnitId, adRequest, adLoadCallback);
                return;
            default:
                String rewardedAdUnitId = this.adConfig.adUnitId;
                RewardedLoadCallback rewardedLoadCallback = ((ScarRewardedLoader) this.callbackHolder).loadCallback;
                RewardedAd.load(this.context, rewardedAdUnitId, adRequest, rewardedLoadCallback);
                return;
        }
    }

}
