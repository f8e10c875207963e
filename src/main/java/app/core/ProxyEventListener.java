/*
 * Forwards each measurement event, with its arguments unchanged, to a remote listener. A
 * RemoteException from that listener is caught and logged through the service's measurement host.
 */
package app.core;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.Z_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ProxyEventListener implements EventCallback {
    public final Z_2 delegate;
    public final AppMeasurementDynamiteService service;

    public ProxyEventListener(AppMeasurementDynamiteService service, Z_2 delegate) {
        this.service = service;
        this.delegate = delegate;
    }

    @Override
    public final void onEvent(long timestamp, Bundle params, String origin, String name) {
        try {
            delegate.Y1(timestamp, params, origin, name);
        } catch (RemoteException e) {
            // Without a host the exception is dropped unlogged, and the event is not retried
            // either way.
            MeasurementHost host = service.X;
            if (host != null) {
                ServiceState state = host.serviceState;
                MeasurementHost.checkState(state);
                state.logger.error("Event listener threw exception", e);
            }
        }
    }
}
