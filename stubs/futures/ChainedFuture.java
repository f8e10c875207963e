// Stand-in for CameraX (renamed internals): FutureChain, a future that runs listeners when it is done.
package futures;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import concurrent.PendingResult;

public class ChainedFuture extends CompletableFuture<Object> implements PendingResult {
    public void addListener(Runnable listener, Executor executor) {
        whenCompleteAsync((value, error) -> listener.run(), executor);
    }
}
