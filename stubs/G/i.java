// Stand-in for CameraX (renamed internals): a screen-flash completion.
package G;

import app.futures.Completer;

public class i {
    public i(Completer completer, int kind) {
    }
}
