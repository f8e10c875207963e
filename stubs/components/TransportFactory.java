// Stand-in for Firebase Components: ComponentFactory, as the transport registrar uses it.
package components;

import common.TransportContext;

public interface TransportFactory {
    Object create(TransportContext container);
}
