// Stand-in for CameraX (renamed internals): the camera host.
package app.camera;

import java.util.concurrent.Executor;

import concurrent.PendingResult;

public class CameraHost {
    public static final CameraConfig DEFAULT_CONFIG = null;

    public void handleResult(PendingResult future, Executor executor, Object holder) {
    }
}
