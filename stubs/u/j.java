// Stand-in for CameraX Camera2 (renamed internals): CameraCharacteristicsCompat.
package u;

import android.hardware.camera2.CameraCharacteristics;

public class j {
    public Object a(CameraCharacteristics.Key key) {
        return null;
    }
}
