// Stand-in for AndroidX Concurrent (renamed): CallbackToFutureAdapter.getFuture.
package util;

import app.futures.Completer;
import concurrent.Function;
import concurrent.PendingResult;
import futures.ChainedFuture;

public final class FutureAdapter {
    /** A future that the resolver completes through the completer it is handed. */
    public static PendingResult getFuture(Function resolver) {
        ChainedFuture future = new ChainedFuture();
        resolver.apply(new Completer(future));
        return future;
    }
}
