package app.ads;

import adcore.AdLoadedListener;

/**
 * mantener el listener que se notifica cuando el ad termina de cargar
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
