// Stand-in for Play Billing: BillingClient (renamed members).
package app.store;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.consentload.ConsentLoadCancelable;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Answers unpaid: it owns no purchases, lists the app's four products with prices, and ends every
 * purchase flow cancelled. Answers come on the main looper, and none after disconnect().
 */
public class StoreClient implements ConsentLoadCancelable {

    public interface SetupListener {
        void onSetupFinished(BillingResponse result);
    }

    public interface ProductsListener {
        void onProductDetailsResponse(BillingResponse result, ArrayList products);
    }

    public interface AcknowledgeListener {
        void onAcknowledged(BillingResponse result);
    }

    /** What the store reports as owned. Empty: only tests add purchases to it. */
    public static final List<Purchase> owned = new ArrayList<>();

    static final List<ProductInfo> CATALOGUE = Arrays.asList(
            new ProductInfo("weekly", "subs", "Weekly", "$1.99"),
            new ProductInfo("monthly", "subs", "Monthly", "$4.99"),
            new ProductInfo("yearly", "subs", "Yearly", "$19.99"),
            new ProductInfo("lifetime", "inapp", "Lifetime", "$49.99"));

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PurchasesListener updates;
    private boolean connected;

    public StoreClient(Context context, PurchasesListener updates) {
        this.updates = updates;
    }

    private void post(Runnable answer) {
        handler.post(() -> {
            if (connected) {
                answer.run();
            }
        });
    }

    public void connect(SetupListener listener) {
        connected = true;
        post(() -> listener.onSetupFinished(new BillingResponse(0)));
    }

    public void queryPurchases(String type, PurchasesListener listener) {
        List<Purchase> list = new ArrayList<>();
        for (Purchase purchase : owned) {
            for (ProductInfo product : CATALOGUE) {
                if (product.type.equals(type) && purchase.a().contains(product.productId) && !list.contains(purchase)) {
                    list.add(purchase);
                }
            }
        }
        post(() -> listener.onPurchasesUpdated(new BillingResponse(0), list));
    }

    public void queryProducts(String type, List<String> productIds, ProductsListener listener) {
        ArrayList<ProductInfo> list = new ArrayList<>();
        for (ProductInfo product : CATALOGUE) {
            if (product.type.equals(type) && productIds.contains(product.productId)) {
                list.add(product);
            }
        }
        post(() -> listener.onProductDetailsResponse(new BillingResponse(0), list));
    }

    /** The purchase flow: the user leaves it without paying (1: cancelled by the user). */
    public void launchPurchase(Activity activity, Object flowParams) {
        post(() -> updates.onPurchasesUpdated(new BillingResponse(1), null));
    }

    public void acknowledge(app.consent.ConsentStatus params, AcknowledgeListener listener) {
    }

    public void disconnect() {
        connected = false;
    }

    @Override
    public void cancel() {
        disconnect();
    }
}
