package app.billing;

/**
 * The splash's side of its purchase check (ConnectionManager), one call per answer of the store.
 */
public interface SplashListener {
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

    /** A subscription plan's details: plan, product name, price. */
    void onVisibilityChange(String plan, String name, String price);
}
