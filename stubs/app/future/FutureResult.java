// Stand-in for CameraX (renamed internals): FutureChain's completer holder.
package app.future;

import app.futures.Completer;

public class FutureResult {
    public Completer completer;
}
