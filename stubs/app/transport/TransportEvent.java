// Stand-in for Firebase Transport (renamed internals): EventInternal.
package app.transport;

public class TransportEvent {
}
