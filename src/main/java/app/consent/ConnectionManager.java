package app.consent;

import android.app.Activity;
import android.content.Context;

import app.billing.SplashListener;
import app.store.BillingResponse;
import app.store.ProductInfo;
import app.store.StoreClient;

import com.android.billingclient.api.Purchase;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The splash's purchase check: asks the store what the user owns and answers through the
 * SplashListener, the lifetime purchase first, then the subscriptions.
 */
public final class ConnectionManager {
    public Activity activity;
    public SplashListener listener;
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
        this.activity = activity;
        this.listener = listener;
        this.consentLoader = new StoreClient(activity, (result, purchases) -> { });
        consentLoader.connect(result -> {
            if (result.responseCode != 0) {
                // No answer from the store counts as no purchase.
                listener.onCheckConnection();
                return;
            }
            consentLoader.queryPurchases("inapp", this::onLifetimeOwned);
            consentLoader.queryProducts("subs", Arrays.asList("weekly", "monthly", "yearly"), (details, products) -> {
                for (Object product : products) {
                    ProductInfo info = (ProductInfo) product;
                    listener.onVisibilityChange(info.productId, info.name, info.offerDetails.get(0).pricingPhases.phaseList.get(0).formattedPrice);
                }
            });
        });
    }

    private void onLifetimeOwned(BillingResponse result, List purchases) {
        for (Object purchase : owned(result, purchases)) {
            if (((Purchase) purchase).a().contains("lifetime")) {
                listener.onFallback();
                return;
            }
        }
        consentLoader.queryPurchases("subs", this::onSubscriptionsOwned);
    }

    private void onSubscriptionsOwned(BillingResponse result, List purchases) {
        List subscriptions = owned(result, purchases);
        if (subscriptions.isEmpty()) {
            listener.onCheckConnection();
            return;
        }
        listener.onRetryAvailable();
        for (Object purchase : subscriptions) {
            List<String> products = ((Purchase) purchase).a();
            if (products.contains("weekly")) {
                listener.onDismissed();
            } else if (products.contains("monthly")) {
                listener.onRemoved();
            } else if (products.contains("yearly")) {
                listener.onPrepared();
            }
        }
    }

    private static List owned(BillingResponse result, List purchases) {
        return result.responseCode == 0 && purchases != null ? purchases : Collections.emptyList();
    }
}
