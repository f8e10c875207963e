// Stand-in for CameraX (renamed internals): Futures.transform.
package futures;

import java.util.concurrent.Executor;
import java.util.function.Function;

import concurrent.PendingResult;

public final class FutureTransforms {
    /** A future of function applied, on executor, to what input gives. */
    public static ChainedFuture transform(PendingResult input, Function<Object, Object> function, Executor executor) {
        ChainedFuture in = (ChainedFuture) input;
        ChainedFuture out = new ChainedFuture();
        in.addListener(() -> {
            try {
                out.complete(function.apply(in.get()));
            } catch (Exception e) {
                out.completeExceptionally(e);
            }
        }, executor);
        return out;
    }
}
