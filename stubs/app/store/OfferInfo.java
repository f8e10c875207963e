// Stand-in for Play Billing: ProductDetails.SubscriptionOfferDetails.
package app.store;

import java.util.ArrayList;

public class OfferInfo {
    public static class Phases {
        public final ArrayList<PricingPhase> phaseList = new ArrayList<>();
    }

    public final String offerToken;
    public final Phases pricingPhases = new Phases();

    public OfferInfo(String offerToken, String price) {
        this.offerToken = offerToken;
        pricingPhases.phaseList.add(new PricingPhase(price));
    }
}
