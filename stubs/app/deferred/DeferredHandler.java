// Stand-in for Firebase Components: Deferred.DeferredHandler.
package app.deferred;

public interface DeferredHandler {
    void onEvent(DeferredValue value);
}
