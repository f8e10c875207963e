// Stand-in for Play Billing: BillingFlowParams.ProductDetailsParams.Builder (renamed).
package params;

import app.store.ProductInfo;

public class ItemBuilder {
    public ProductInfo product;
    public String offerToken;

    public ItemBuilder(int kind, boolean flag) {
    }

    public void setProduct(ProductInfo product) {
        this.product = product;
    }

    public void setOfferToken(String offerToken) {
        this.offerToken = offerToken;
    }

    /**
     * Returns itself; Billing's build requires product details first.
     */
    public ItemBuilder build() {
        return this;
    }
}
