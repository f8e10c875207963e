/*
 * Holds the values a measurement client starts with: the application context, a session start
 * time, and fields copied from an optional f0_2 init object. When initParams is null, only the
 * context and start time are set, enabled stays true and dataCollectionEnabled stays null.
 */
package app.core;

import android.content.Context;

import app.checks.Checks;

public final class AppMeasurementSettings {

    public final Long sessionStartTime;
    public final Context appContext;
    /**
     * Stays null unless the init params carry an i0 bundle.
     */
    public Boolean dataCollectionEnabled;

    public com.google.android.gms.internal.measurement.f0_2 remoteConfig;

    public String appId;
    public String appVersion;
    public String gmpAppId;
    public String appInstanceId;
    public long firstOpenTime;

    public boolean enabled = true;

    public AppMeasurementSettings(Context context, com.google.android.gms.internal.measurement.f0_2 initParams, Long startTime) {
        Checks.requireNonNull(context);
        // The application context is stored rather than the one passed in, so a short-lived
        // Activity is not kept alive by this object.
        Context applicationContext = context.getApplicationContext();
        Checks.requireNonNull(applicationContext);
        this.appContext = applicationContext;
        this.sessionStartTime = startTime;
        if (initParams != null) {
            this.remoteConfig = initParams;
            this.appId = initParams.h0;
            this.appVersion = initParams.g0;
            this.gmpAppId = initParams.f0;
            this.enabled = initParams.Z;
            this.firstOpenTime = initParams.Y;
            this.appInstanceId = initParams.j0;
            android.os.Bundle bundle = initParams.i0;
            if (bundle != null) {
                // A bundle without the key gives TRUE, so only an explicit false turns this off.
                this.dataCollectionEnabled = Boolean.valueOf(bundle.getBoolean("dataCollectionDefaultEnabled", true));
            }
        }
    }
}
