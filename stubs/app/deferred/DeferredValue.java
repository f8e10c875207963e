// Stand-in for Firebase Components: a deferred provider.
package app.deferred;

public interface DeferredValue {
}
