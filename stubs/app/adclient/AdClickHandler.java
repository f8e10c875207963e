// Stand-in for the Google Mobile Ads SDK (renamed internals): the ad click listener.
package app.adclient;

public interface AdClickHandler {
    void onAdClicked();
}
