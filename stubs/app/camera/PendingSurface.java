// Stand-in for CameraX (renamed internals): SurfaceRequest.
package app.camera;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

public class PendingSurface {
    public Size resolution;

    public void provide(Surface surface, Executor executor, Object resultListener) {
    }
}
