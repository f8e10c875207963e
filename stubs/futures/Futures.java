// Stand-in for CameraX (renamed internals): FutureChain.from.
package futures;

import concurrent.PendingResult;

public final class Futures {
    public static ChainedFuture from(PendingResult future) {
        return null;
    }
}
