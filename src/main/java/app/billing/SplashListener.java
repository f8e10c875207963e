package app.billing;

/**
 * The splash's side of its purchase check (ConnectionManager): BillingManager's answers, under the
 * splash's names.
 */
public interface SplashListener extends PaymentListener {
    /** No purchase is owned. */
    void onCheckConnection();

    /** A subscription is owned. */
    void onRetryAvailable();

    /** The lifetime purchase is owned. */
    void onFallback();

    /** The owned subscription is the weekly one. */
    void onDismissed();

    /** The owned subscription is the monthly one. */
    void onRemoved();

    /** The owned subscription is the yearly one. */
    void onPrepared();

    /** A plan's details: plan, product name, price. */
    void onVisibilityChange(String plan, String name, String price);

    @Override
    default void onLifetimeSelected() {
        onFallback();
    }

    @Override
    default void showSubscriptionOption() {
        onRetryAvailable();
    }

    @Override
    default void onWeeklySelected() {
        onDismissed();
    }

    @Override
    default void onMonthlySelected() {
        onRemoved();
    }

    @Override
    default void onYearlySelected() {
        onPrepared();
    }

    @Override
    default void showSavingsOption() {
        onCheckConnection();
    }

    @Override
    default void onPricesLoaded(String plan, String primary, String secondary) {
        onVisibilityChange(plan, primary, secondary);
    }
}
