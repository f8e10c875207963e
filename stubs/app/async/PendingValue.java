// Stand-in for Guava's ListenableFuture (renamed).
package app.async;

public interface PendingValue {
}
