/*
 * Runnable that delivers one plan's name and formatted price to the owner's PaymentListener,
 * tagged with a plan id chosen by index.
 */
package app.billing;

import app.manager.BillingManager;

public final class PlanSelectRunnable implements Runnable {
    public final String plan, price;
    public final int index;
    public final BillingManager owner;

    public PlanSelectRunnable(BillingManager owner, String plan, String price, int index) {
        this.index = index;
        this.owner = owner;
        this.plan = plan;
        this.price = price;
    }

    @Override
    public final void run() {
        // The listener is read from the owner when run executes, not when the runnable is built.
        // Index 0 sends weekly, 1 sends monthly, and any other value sends yearly.
        switch (this.index) {
            case 0:
                ((PaymentListener)(this.owner.listener)).onPlanDetails("weekly", this.plan, this.price);
                return;
            case 1:
                ((PaymentListener)(this.owner.listener)).onPlanDetails("monthly", this.plan, this.price);
                return;
            default:
                ((PaymentListener)(this.owner.listener)).onPlanDetails("yearly", this.plan, this.price);
        }
    }
}
