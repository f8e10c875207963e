/*
 * Turns billing query results into PaymentListener callbacks and cached product details on a
 * BillingManager, with the int type choosing the handling. For purchase queries, the default type
 * looks for a lifetime purchase and, failing that, builds a type-1 listener and queries "subs",
 * whose result reports the active plan or no subscription. For product detail queries, type 2
 * caches the lifetime details, while other types cache weekly, monthly and yearly details with
 * their first formatted price. handlePurchases reports bought items and acknowledges
 * unacknowledged ones. Callbacks reach the UI through the manager's activity with runOnUiThread.
 */
package app.billing;

import app.store.BillingResponse;
import app.store.OfferInfo;
import app.store.PricingPhase;
import app.store.ProductInfo;
import app.store.PurchasesListener;
import app.store.StoreClient;

import app.consent.ConsentStatus;

import android.app.Activity;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.Fs;

import app.actions.ActionCallback;
import app.callback.ResponseCallback;
import app.manager.BillingManager;
import app.task.ResultRunnable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public final class BillingUpdateListener implements PurchasesListener {

    /**
     * Selects the branch in onPurchasesUpdated (1 versus anything else) and in
     * onProductDetailsResponse (2 versus anything else). handlePurchases ignores it.
     */
    public final int type;
    /**
     * Supplies the listener, activity, store client and event logger, and receives the cached
     * detail fields.
     */
    public final BillingManager owner;

    public BillingUpdateListener(BillingManager owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onPurchasesUpdated(BillingResponse billingResult, List purchases) {
        switch (this.type) {
            case 1: {
                BillingManager manager = this.owner;
                // getClass() only forces a NullPointerException if the owner is null, before any
                // work is done.
                manager.getClass();
                // A non-zero response code ends the call silently, so a failed subscription query
                // fires no callback.
                if (billingResult.responseCode == 0) {
                    PaymentListener paymentListener = (PaymentListener) manager.listener;
                    // An empty result means no active subscription. Index 5 falls into
                    // ActionRunnable's default branch.
                    if (purchases.isEmpty()) {
                        // Checking here throws on the calling thread, not later inside the posted
                        // runnable.
                        Objects.requireNonNull(paymentListener);
                        ActionRunnable noSubscriptionRunnable = new ActionRunnable(paymentListener, 5);
                        ((Activity)(manager.activity)).runOnUiThread(noSubscriptionRunnable);
                        return;
                    }
                    // Each matching purchase posts onSubscribed and then its plan callback, and
                    // runOnUiThread keeps that order. A purchase whose a() list holds none of
                    // weekly, monthly or yearly posts nothing, and several matches post several
                    // pairs.
                    for (Purchase purchase : (List<Purchase>) purchases) {
                        if (purchase.a().contains("weekly")) {
                            Objects.requireNonNull(paymentListener);
                            ActionRunnable subscribedRunnable = new ActionRunnable(paymentListener, 1);
                            ((Activity)(manager.activity)).runOnUiThread(subscribedRunnable);
                            ActionRunnable planRunnable = new ActionRunnable(paymentListener, 2);
                            ((Activity)(manager.activity)).runOnUiThread(planRunnable);
                        } else {
                            if (purchase.a().contains("monthly")) {
                                Objects.requireNonNull(paymentListener);
                                ActionRunnable subscribedRunnable = new ActionRunnable(paymentListener, 1);
                                ((Activity)(manager.activity)).runOnUiThread(subscribedRunnable);
                                ActionRunnable planRunnable = new ActionRunnable(paymentListener, 3);
                                ((Activity)(manager.activity)).runOnUiThread(planRunnable);
                            } else {
                                if (purchase.a().contains("yearly")) {
                                    Objects.requireNonNull(paymentListener);

                                    ActionRunnable subscribedRunnable = new ActionRunnable(paymentListener, 1);
                                    ((Activity)(manager.activity)).runOnUiThread(subscribedRunnable);

                                    ActionRunnable planRunnable = new ActionRunnable(paymentListener, 4);
                                    ((Activity) (manager.activity)).runOnUiThread(planRunnable);
                                }
                            }
                        }
                    }
                    return;
                }
                return;
            }
            default: {
                BillingManager manager = this.owner;
                manager.getClass();
                // Only a zero code is handled. The first purchase whose a() list contains
                // "lifetime" ends the scan, so the subscription query below runs only when none
                // does.
                int responseCode = billingResult.responseCode;
                if (responseCode == 0) {
                    Iterator it = purchases.iterator();
                    while (it.hasNext()) {
                        Purchase purchase = (Purchase) it.next();
                        if (purchase.a().contains("lifetime")) {
                            PaymentListener paymentListener = (PaymentListener) manager.listener;
                            Objects.requireNonNull(paymentListener);
                            ActionRunnable actionRunnable = new ActionRunnable(paymentListener, 0);
                            ((Activity)(manager.activity)).runOnUiThread(actionRunnable);
                            return;
                        }
                    }
                    // No lifetime purchase: check the subscriptions next
                    BillingUpdateListener billingUpdateListener = new BillingUpdateListener(manager, 1);
                    // The new type-1 listener receives the "subs" result in the type 1 branch
                    // above.
                    StoreClient billingClient = (StoreClient) manager.billingClient;
                    billingClient.queryPurchases("subs", billingUpdateListener);
                    return;
                }
                return;
            }
        }
    }

    public void onProductDetailsResponse(BillingResponse billingResult, ArrayList productDetailsList) {
        BillingManager manager = this.owner;
        int type = this.type;
        manager.getClass();
        // Type 2 expects the lifetime product, and every other type treats the list as
        // subscription plans.
        switch (type) {
            case 2:
                if (billingResult.responseCode == 0) {
                    Iterator it = productDetailsList.iterator();
                    while (it.hasNext()) {
                        ProductInfo productDetails = (ProductInfo) it.next();
                        // Only an exact "lifetime" id is cached and handed to ActionCallback with
                        // code 13. Other ids are skipped.
                        if (productDetails.productId.equals("lifetime")) {
                            manager.lifetimeDetails = productDetails;
                            ActionCallback callbackWrapper = new ActionCallback(manager, 13, productDetails);
                            ((Activity)(manager.activity)).runOnUiThread(callbackWrapper);
                        }
                    }
                    return;
                }
                return;
            default:
                if (billingResult.responseCode == 0) {
                    Iterator it = productDetailsList.iterator();
                    while (it.hasNext()) {
                        ProductInfo productDetails = (ProductInfo) it.next();
                        String name = productDetails.name;

                        // Assumes each product has at least one offer with at least one pricing
                        // phase. An empty list makes get(0) throw IndexOutOfBoundsException.
                        List offerList = productDetails.offerDetails;
                        OfferInfo offerDetails = (OfferInfo) offerList.get(0);
                        ArrayList phaseList = (ArrayList) offerDetails.pricingPhases.phaseList;
                        PricingPhase pricingPhase = (PricingPhase) phaseList.get(0);
                        // Only the first phase's formatted price is passed on.
                        String price = pricingPhase.formattedPrice;
                        String productId = productDetails.productId;
                        productId.getClass();
                        // Each known id is cached on the manager and posted with index 1, 0 or 2,
                        // which PlanSelectRunnable maps back to monthly, weekly or yearly. Unknown
                        // ids are ignored.
                        switch (productId) {
                            case "monthly":
                                manager.monthlyDetails = productDetails;
                                ((Activity)(manager.activity)).runOnUiThread(new PlanSelectRunnable(manager, name, price, 1));
                                break;
                            case "weekly":
                                manager.weeklyDetails = productDetails;
                                ((Activity)(manager.activity)).runOnUiThread(new PlanSelectRunnable(manager, name, price, 0));
                                break;
                            case "yearly":
                                manager.yearlyDetails = productDetails;
                                ((Activity)(manager.activity)).runOnUiThread(new PlanSelectRunnable(manager, name, price, 2));
                                break;
                        }
                    }
                    return;
                }
                return;
        }
    }

    public void handlePurchases(BillingResponse billingResult, List list) {
        BillingManager manager = this.owner;
        manager.getClass();
        int responseCode = billingResult.responseCode;
        Activity activity = (Activity)(manager.activity);
        // A failure code or a null list posts a ResultRunnable with the code, the result and 3,
        // and nothing else happens.
        if (responseCode != 0 || list == null) {
            activity.runOnUiThread(new ResultRunnable(manager, responseCode, billingResult, 3));
            return;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Purchase purchase = (Purchase) it.next();
            // Purchases whose purchaseState is 4 are skipped entirely: they are neither reported
            // nor acknowledged. A missing field defaults to 1, so such purchases are processed.
            if (purchase.c.optInt("purchaseState", 1) != 4) {
                // Only the first entry of a() decides the callback. An empty list would throw
                // here.
                String productId = (String) purchase.a().get(0);
                productId.getClass();
                PaymentListener paymentListener = (PaymentListener) manager.listener;
                // Subscriptions post onSubscribed and then their plan callback. Lifetime logs an
                // event first and posts only onLifetimeActive. Other ids post nothing but still
                // reach the acknowledgement step below.
                switch (productId) {
                    case "weekly":
                        Objects.requireNonNull(paymentListener);
                        ActionRunnable weeklySubscribed = new ActionRunnable(paymentListener, 1);
                        ((Activity) (manager.activity)).runOnUiThread(weeklySubscribed);
                        ActionRunnable weeklyRunnable = new ActionRunnable(paymentListener, 2);
                        ((Activity) (manager.activity)).runOnUiThread(weeklyRunnable);
                        break;
                    case "monthly":
                        Objects.requireNonNull(paymentListener);
                        ActionRunnable monthlySubscribed = new ActionRunnable(paymentListener, 1);
                        ((Activity) (manager.activity)).runOnUiThread(monthlySubscribed);
                        ActionRunnable monthlyRunnable = new ActionRunnable(paymentListener, 3);
                        ((Activity) (manager.activity)).runOnUiThread(monthlyRunnable);
                        break;
                    case "yearly":
                        Objects.requireNonNull(paymentListener);
                        ActionRunnable yearlySubscribed = new ActionRunnable(paymentListener, 1);
                        ((Activity) (manager.activity)).runOnUiThread(yearlySubscribed);
                        ActionRunnable yearlyRunnable = new ActionRunnable(paymentListener, 4);
                        ((Activity) (manager.activity)).runOnUiThread(yearlyRunnable);
                        break;
                    case "lifetime":
                        ((Fs) manager.eventLogger).logEvent("billing_manager_purchase_lifetime");
                        Objects.requireNonNull(paymentListener);
                        ActionRunnable lifetimeRunnable = new ActionRunnable(paymentListener, 0);
                        ((Activity) (manager.activity)).runOnUiThread(lifetimeRunnable);
                        break;
                }
                JSONObject purchaseJson = purchase.c;
                // A missing acknowledged field counts as true, so only an explicit false triggers
                // acknowledgement.
                if (!purchaseJson.optBoolean("acknowledged", true)) {
                    // The "token" field is preferred, and "purchaseToken" is the fallback.
                    String token = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    // The token travels to acknowledge inside a ConsentStatus built with 2, along
                    // with a ResponseCallback built with 18.
                    ConsentStatus consentStatus = new ConsentStatus(2);
                    consentStatus.value = token;
                    ResponseCallback callback = new ResponseCallback(18);
                    ((StoreClient) manager.billingClient).acknowledge(consentStatus, callback);
                }
            }
        }
    }
}
