// Stand-in for Play Billing: ProductDetails.PricingPhase.
package app.store;

public class PricingPhase {
    public final String formattedPrice;

    public PricingPhase(String formattedPrice) {
        this.formattedPrice = formattedPrice;
    }
}
