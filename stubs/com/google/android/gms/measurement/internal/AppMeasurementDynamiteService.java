// Stand-in for the Firebase measurement client: its dynamite service.
package com.google.android.gms.measurement.internal;

import app.core.MeasurementHost;

public class AppMeasurementDynamiteService {
    public MeasurementHost X;
}
