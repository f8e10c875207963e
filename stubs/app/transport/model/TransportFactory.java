// Stand-in for Firebase Transport (renamed internals): TransportFactory.
package app.transport.model;

public interface TransportFactory {
}
