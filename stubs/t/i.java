// Stand-in for CameraX Camera2 (renamed internals): a request-complete listener.
package t;

import app.futures.Completer;

public class i {
    public Completer c;
}
