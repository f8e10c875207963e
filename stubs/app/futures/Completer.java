// Stand-in for AndroidX Concurrent (renamed): CallbackToFutureAdapter.Completer.
package app.futures;

import java.util.concurrent.CompletableFuture;

/**
 * Unlike AndroidX, a completer that is garbage-collected before completing leaves its future
 * pending here instead of failing it.
 */
public class Completer {
    private final CompletableFuture<Object> future;

    public Completer(CompletableFuture<Object> future) {
        this.future = future;
    }

    public boolean set(Object value) {
        return future.complete(value);
    }

    public boolean setException(Throwable error) {
        return future.completeExceptionally(error);
    }
}
