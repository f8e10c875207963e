// Stand-in for Play Billing: BillingResult.
package app.store;

public class BillingResponse {
    public final int responseCode;

    public BillingResponse(int responseCode) {
        this.responseCode = responseCode;
    }
}
