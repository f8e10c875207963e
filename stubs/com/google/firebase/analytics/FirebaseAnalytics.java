// Stand-in for Firebase Analytics: one instance per process, whose measurement records each event.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.t0_2;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final k0_2 a = new k0_2();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Records the event at once on the calling thread, unlike Firebase Analytics, which queues it
     * for later work.
     */
    public void logEvent(String name, Bundle params) {
        a.f(new t0_2(a, null, name, params, false));
    }
}
