// Stand-in for Play Billing: AcknowledgePurchaseParams (renamed).
package app.consent;

public class ConsentStatus {
    /** The purchase token. */
    public String value;

    public ConsentStatus(int kind) {
    }
}
