// Stand-in for CameraX Camera2 (renamed internals): Camera2CameraControlImpl.
package common;

import java.util.concurrent.Executor;

public class CameraHandle {
    public Executor c;

    public static int n(Object characteristics, int mode) {
        return 0;
    }

    public void j(t.H_2 listener) {
    }
}
