// Stand-in for CameraX Camera2 (renamed internals): SynchronizedCaptureSession.
package camera;

import registry.SessionRegistry;

public class CaptureSession {
    public SessionRegistry registry;
}
