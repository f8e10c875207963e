/*
 * Runnable that fires one fixed PaymentListener callback, chosen by index, so billing code can
 * pass it to runOnUiThread.
 */
package app.billing;

public final class ActionRunnable implements Runnable {

    public final int index;
    public final PaymentListener target;

    public ActionRunnable(PaymentListener target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void run() {
        // Indexes 0 to 4 pick the lifetime, subscribed, weekly, monthly and yearly callbacks. Any
        // other value, such as the 5 callers pass, reports no subscription.
        switch (this.index) {
            case 0:
                target.onLifetimeActive();
                return;
            case 1:
                target.onSubscribed();
                return;
            case 2:
                target.onWeeklyActive();
                return;
            case 3:
                target.onMonthlyActive();
                return;
            case 4:
                target.onYearlyActive();
                return;
            default:
                target.onNoSubscription();
        }
    }
}
