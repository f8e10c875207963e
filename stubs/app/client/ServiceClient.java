// Stand-in for Play services (renamed internals): a service client.
package app.client;

public interface ServiceClient {
    Object getBinder();
}
