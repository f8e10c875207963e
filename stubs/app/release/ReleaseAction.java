// Stand-in for CameraX (renamed internals): releases a surface and its texture.
package app.release;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public class ReleaseAction {
    public ReleaseAction(Surface surface, int kind, SurfaceTexture texture) {
    }
}
