package app.billing;

/**
 * A screen's side of BillingManager (the premium screen; the splash through SplashListener): what
 * the store reports the user owns, and each plan's details.
 */
public interface PaymentListener {
    void onLifetimeSelected();

    void showSubscriptionOption();

    void onWeeklySelected();

    void onMonthlySelected();

    void onYearlySelected();

    void showSavingsOption();

    /** A plan's details: plan, product name, price. */
    void onPricesLoaded(String plan, String primary, String secondary);

    // The billing callbacks reach the same steps under these names.

    /** The lifetime purchase is owned. */
    default void onLifetimeActive() {
        onLifetimeSelected();
    }

    /** A subscription is owned. */
    default void onSubscribed() {
        showSubscriptionOption();
    }

    default void onWeeklyActive() {
        onWeeklySelected();
    }

    default void onMonthlyActive() {
        onMonthlySelected();
    }

    default void onYearlyActive() {
        onYearlySelected();
    }

    /** No subscription is owned. */
    default void onNoSubscription() {
        showSavingsOption();
    }

    default void onPlanDetails(String plan, String name, String price) {
        onPricesLoaded(plan, name, price);
    }
}
