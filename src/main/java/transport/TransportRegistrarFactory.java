/*
 * Factory that picks one of three TransportRegistrar static builders by kind and passes it the
 * container: 0 uses c, 1 uses b, and any other value uses a.
 */
package transport;

import com.google.firebase.datatransport.TransportRegistrar;

import components.TransportFactory;

import common.TransportContext;

public final class TransportRegistrarFactory implements TransportFactory {
    public final int kind;

    public TransportRegistrarFactory(int kind) {
        this.kind = kind;
    }

    @Override // components.TransportFactory
    public final Object create(TransportContext container) {
        // Out-of-range kinds, negatives included, fall through to the default builder.
        switch (kind) {
            case 0:
                return TransportRegistrar.c(container);
            case 1:
                return TransportRegistrar.b(container);
            default:
                return TransportRegistrar.a(container);
        }
    }
}
