package app.ads;

import adcore.AdLoadedListener;

/**
 * holds the listener that is notified when the ad finishes loading
 */
public abstract class AdCallbackHolder {
    /**
     * Null until setCallback() runs. The load callbacks skip notifying while it is null.
     */
    public AdLoadedListener callback;

    public void setCallback(AdLoadedListener callback) {
        this.callback = callback;
    }
}
