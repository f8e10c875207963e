// Stand-in for Play Billing: PurchasesUpdatedListener / PurchasesResponseListener.
package app.store;

import java.util.List;

public interface PurchasesListener {
    void onPurchasesUpdated(BillingResponse result, List purchases);
}
