// Stand-in for Play Billing: BillingFlowParams.Builder (renamed members).
package com.google.android.gms.internal.measurement;

public class O1_2 {
    /** The products to buy. */
    public Object Y;
    /** The subscription update options. */
    public Object Z;

    public O1_2(int kind, boolean flag) {
    }

    /** Builds the flow params. */
    public O1_2 f() {
        return this;
    }
}
