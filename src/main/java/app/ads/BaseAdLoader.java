/*
 * Holds the shared state of an ad loader and builds its load request. loadAd wraps the query info
 * and the config's ad string in an AdInfo, registers the caller's listener on callbackHolder, and
 * passes the request to the subclass's sendRequest. Without query info no request is sent, and an
 * error built from the config goes to errorHandler instead.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.AdInfo;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.a_2;
import com.unity3d.scar.adapter.common.c_2;

import adcore.AdConfig;
import adcore.AdLoadedListener;
import adcore.AdShowable;

public abstract class BaseAdLoader implements AdShowable {
    public final Context context;
    public final AdConfig adConfig;
    public final QueryInfo queryInfo;
    public final c_2 errorHandler;

    // The ad loaded with the last ad request
    public Object loadedAd;

    /**
     * Must be set before loadAd is called with query info present, or setCallback throws
     * NullPointerException.
     */
    public AdCallbackHolder callbackHolder;

    public BaseAdLoader(AdConfig adConfig, Context context, QueryInfo queryInfo, c_2 errorHandler) {
        this.context = context;
        this.adConfig = adConfig;
        this.queryInfo = queryInfo;
        this.errorHandler = errorHandler;
    }

    public final void loadAd(AdLoadedListener callback) {
        if (queryInfo != null) {
            AdInfo adInfo = new AdInfo(queryInfo, adConfig.getAdString());
            AdRequest request = new AdRequest.Builder().setAdInfo(adInfo).build();
            callbackHolder.setCallback(callback);
            sendRequest(request);
        } else {
            a_2 error = a_2.b(adConfig);
            errorHandler.handleError(error);
        }
    }

    /**
     * Sends the ad load request.
     */
    public abstract void sendRequest(AdRequest request);


}
