// Stand-in for CameraX Camera2 (renamed internals): a result listener.
package t;

import app.futures.Completer;

public class H_2 {
    public b0.k_2 b;
    public Completer a;

    public H_2(j4.h_2 check) {
    }
}
