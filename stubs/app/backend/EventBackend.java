// Stand-in for Firebase Transport (renamed internals): a transport backend.
package app.backend;

import app.backends.Backend;
import app.transport.TransportEvent;

public class EventBackend implements Backend {
    public TransportEvent decorate(TransportEvent event) {
        return null;
    }
}
