// Stand-in for Firebase Transport (renamed internals): TransportBackend.
package app.backends;

public interface Backend {
}
