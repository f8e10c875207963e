// Stand-in for CameraX's Camera, the device bound to a preview.
package camera;

import android.graphics.Bitmap;

public final class CameraHandle {
    /** What the lens sees: a picture a run or a test sets; blank while it is null. */
    public static Bitmap frame;
}
