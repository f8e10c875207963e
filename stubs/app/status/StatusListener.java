// Stand-in for the Google Mobile Ads SDK (renamed internals): an ad status listener.
package app.status;

public interface StatusListener {
    void onAdClosed();

    String getAdTag();
}
