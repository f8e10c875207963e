// Stand-in for the Google Mobile Ads SDK: the ad info of a query-based request.
package com.google.android.gms.ads.query;

public class AdInfo {
    public AdInfo(QueryInfo queryInfo, String adString) {
    }
}
