package app.consent;

import android.app.Activity;
import android.content.Context;

import app.billing.SplashListener;
import app.manager.BillingManager;
import app.store.StoreClient;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The splash's purchase check: the premium screen's BillingManager asks the store, and its answers
 * reach the SplashListener.
 */
public final class ConnectionManager {
    /** The store connection; the splash ends it in onDestroy. */
    public StoreClient consentLoader;

    /** The consent side: one per process, with the consent information and the executor its updates run on. */
    private static ConnectionManager consent;
    public ConsentInfoHolder consentInfo;
    public Executor executor;

    private ConnectionManager() {
        consentInfo = new ConsentInfoHolder(this);
        executor = Executors.newSingleThreadExecutor();
    }

    public static synchronized ConnectionManager getInstance(Context context) {
        if (consent == null) {
            consent = new ConnectionManager();
        }
        return consent;
    }

    public ConnectionManager(Activity activity, SplashListener listener) {
        BillingManager check = new BillingManager(activity, listener);
        consentLoader = check.billingClient;
        check.connect();
    }
}
