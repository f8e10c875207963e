// Stand-in for Play Billing: ProductDetails.
package app.store;

import java.util.Collections;
import java.util.List;

public class ProductInfo {
    public final String productId;
    public final String type;
    public final String name;
    /** Subscriptions: their offers. */
    public final List<OfferInfo> offerDetails;
    /** One-time products: their price. */
    public final String oneTimePrice;

    public ProductInfo(String productId, String type, String name, String price) {
        this.productId = productId;
        this.type = type;
        this.name = name;
        boolean subscription = "subs".equals(type);
        this.offerDetails = subscription ? Collections.singletonList(new OfferInfo(productId + "-offer", price)) : null;
        this.oneTimePrice = subscription ? null : price;
    }
}
