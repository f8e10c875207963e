// Stand-in for the Firebase measurement client's log-event operation.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Log;

public final class t0_2 implements Runnable {
    private final k0_2 client;
    private final String name;

    /**
     * Keeps only the name; origin, params and fromApp are dropped.
     */
    public t0_2(k0_2 client, String origin, String name, Bundle params, boolean fromApp) {
        this.client = client;
        this.name = name;
    }

    @Override
    public void run() {
        client.events.add(name);
        Log.i("FA", "Logging event: " + name);
    }
}
