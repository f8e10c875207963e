// Stand-in for the Google Mobile Ads SDK: the query info of a signals request.
package com.google.android.gms.ads.query;

public class QueryInfo {
}
