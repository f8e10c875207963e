// Stand-in for CameraX (renamed internals): a future with a timeout.
package F;

import java.util.concurrent.ScheduledExecutorService;

public class f {
    public f(b0.k_2 future, ScheduledExecutorService executor, long timeoutMillis) {
    }
}
