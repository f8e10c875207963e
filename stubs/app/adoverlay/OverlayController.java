// Stand-in for the Google Mobile Ads SDK (renamed internals): a delayed overlay action.
package app.adoverlay;

public class OverlayController {
    public void onDelayElapsed() {
    }
}
