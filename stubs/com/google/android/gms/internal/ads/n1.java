// Stand-in for Firebase Crashlytics (renamed internals): the feature flags of the settings.
package com.google.android.gms.internal.ads;

public class n1 {
    /** Video options built from their builder. */
    public n1(ads.options.VideoOptionsBuilder builder) {
    }

    public n1(boolean collectReports, boolean collectAnrs, boolean collectBuildIds) {
    }
}
