// Stand-in for CameraX Camera2 (renamed internals): the AE pre-capture task.
package t;

import java.util.concurrent.Executor;

public class a0_2 {
    public Executor b;
}
