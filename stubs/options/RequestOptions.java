// Stand-in for Play Billing: BillingFlowParams.SubscriptionUpdateParams (renamed).
package options;

public class RequestOptions {
    public int mode;
    public boolean enabled;

    public RequestOptions(int kind) {
    }
}
