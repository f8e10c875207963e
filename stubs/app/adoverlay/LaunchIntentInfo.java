// Stand-in for the Google Mobile Ads SDK (renamed internals): the overlay's launch intent info.
package app.adoverlay;

public class LaunchIntentInfo {
    public boolean preferActivityContext;
    public LaunchListener launchListener;
}
