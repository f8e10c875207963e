package app.callback;

import app.store.BillingResponse;
import app.store.StoreClient;

/**
 * A store call's answer. Kind 18: a purchase's acknowledgement, after which nothing is left to do.
 */
public final class ResponseCallback implements StoreClient.AcknowledgeListener {
    public ResponseCallback(int kind) {
    }

    @Override
    public void onAcknowledged(BillingResponse result) {
    }
}
