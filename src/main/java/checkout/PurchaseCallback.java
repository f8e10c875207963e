/*
 * Launches the purchase flow for one subscription product when the billing manager reports
 * purchases: one item is built from the product and its first offer's token, placed in a
 * one-element list of purchase params, and passed to the billing client with the manager's
 * activity.
 */
package checkout;

import android.app.Activity;

import app.manager.BillingManager;
import app.store.BillingResponse;
import app.store.ProductInfo;
import app.store.PurchasesListener;

import com.google.android.gms.internal.measurement.O1_2;

import params.ItemBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Continue on a subscription plan: once the owned subscriptions are known, it launches the
 * purchase flow for the chosen plan's offer.
 */
public final class PurchaseCallback implements PurchasesListener {
    public final BillingManager manager;
    public final ProductInfo product;

    public PurchaseCallback(BillingManager manager, String plan, ProductInfo product, String formattedPrice) {
        this.manager = manager;
        this.product = product;
    }

    @Override
    public void onPurchasesUpdated(BillingResponse result, List purchases) {
        ItemBuilder item = new ItemBuilder(12, false);
        item.setProduct(product);
        // An empty offer list makes get(0) throw, so the product needs at least one offer.
        item.setOfferToken(product.offerDetails.get(0).offerToken);
        O1_2 params = new O1_2(10, false);
        params.Y = new ArrayList<>(Collections.singletonList(item.build()));
        manager.billingClient.launchPurchase((Activity) manager.activity, params.f());
    }
}
