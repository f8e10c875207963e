// Stand-in for Play Core: the review flow that a review request returns.
package app.review;

import android.app.PendingIntent;

/** The store's review flow: a no-op, or a confirmation to show. */
public final class ReviewFlowInfo extends ReviewInfo {
    public final PendingIntent confirmationIntent;
    public final boolean noOp;

    public ReviewFlowInfo(PendingIntent confirmationIntent, boolean noOp) {
        this.confirmationIntent = confirmationIntent;
        this.noOp = noOp;
    }
}
