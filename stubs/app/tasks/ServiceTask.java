// Stand-in for Play services (renamed internals): RemoteCall.
package app.tasks;

public interface ServiceTask {
    void accept(Object client, Object source);
}
