// Stand-in for Firebase Transport (renamed internals): TransportFactory and Transport.
package app.transport;

import app.transport.model.Encoding;
import app.transport.model.EventPayload;

public interface Transport {
    Transport newTransport(String name, Encoding encoding, Object transformer);

    void send(EventPayload event, Object callback);
}
