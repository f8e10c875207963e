// Stand-in for CameraX Camera2 (renamed internals): SynchronizedCaptureSessionBaseImpl.
package camera;

import java.util.List;

public class BaseCaptureSession extends CaptureSession {
    public final Object lock = new Object();
    public List heldSurfaces;
    public Closer closer;

    public static class Closer {
        public void onClosed() {
        }
    }
}
