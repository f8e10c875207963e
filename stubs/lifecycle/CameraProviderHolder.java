// Stand-in for CameraX's ProcessCameraProvider: one per process, binding the camera to a preview.
package lifecycle;

import androidx.camera.view.PreviewView;

import camera.CameraHandle;
import concurrent.PendingResult;

public final class CameraProviderHolder {
    public static final CameraProviderHolder instance = new CameraProviderHolder();
    public final Object lock = new Object();
    public PendingResult initFuture;
    private PreviewView bound;

    /**
     * Takes only a preview; CameraX's takes lifecycle owner, selector and use cases.
     */
    public CameraHandle bindToLifecycle(PreviewView preview) {
        CameraHandle camera = new CameraHandle();
        bound = preview;
        preview.show(camera);
        return camera;
    }

    public void unbindAll() {
        if (bound != null) {
            bound.show(null);
            bound = null;
        }
    }
}
