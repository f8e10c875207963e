// Stand-in for the Google Mobile Ads SDK: the rewarded ad's load callback.
package com.google.android.gms.ads.rewarded;

import loadcallbacks.AdCallback;

public abstract class RewardedAdLoadCallback extends AdCallback {
}
