package app.manager;

import android.app.Activity;

import app.billing.BillingUpdateListener;
import app.billing.PaymentListener;
import app.store.ProductInfo;
import app.store.StoreClient;

import com.google.android.gms.internal.ads.Fs;

import java.util.Arrays;
import java.util.Collections;

/**
 * The store connection of the premium screen and of the splash's check: what the user owns
 * (lifetime first, then the subscriptions) and the four products with their prices. Answers go to
 * the PaymentListener through BillingUpdateListener.
 */
public final class BillingManager {
    public final Activity activity;
    public final PaymentListener listener;
    public final Fs eventLogger;
    public final StoreClient billingClient;
    public ProductInfo lifetimeDetails;
    public ProductInfo weeklyDetails;
    public ProductInfo monthlyDetails;
    public ProductInfo yearlyDetails;

    public BillingManager(Activity activity, PaymentListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.eventLogger = new Fs(activity, 19);
        this.billingClient = new StoreClient(activity, new BillingUpdateListener(this, 3)::handlePurchases);
    }

    public void connect() {
        billingClient.connect(result -> {
            if (result.responseCode != 0) {
                return;
            }
            billingClient.queryPurchases("inapp", new BillingUpdateListener(this, 0));
            billingClient.queryProducts("inapp", Collections.singletonList("lifetime"),
                    new BillingUpdateListener(this, 2)::onProductDetailsResponse);
            billingClient.queryProducts("subs", Arrays.asList("weekly", "monthly", "yearly"),
                    new BillingUpdateListener(this, 1)::onProductDetailsResponse);
        });
    }

    /** A subscription's price as the store formats it; null for no product. */
    public static String formatPrice(ProductInfo product) {
        if (product == null) {
            return null;
        }
        return product.offerDetails.get(0).pricingPhases.phaseList.get(0).formattedPrice;
    }
}
