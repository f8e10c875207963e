// Stand-in for CameraX (renamed internals): ProcessCameraProvider.getInstance's step for a context.
package listeners;

import lifecycle.CameraProviderHolder;

public final class ActivityTask {
    public ActivityTask(Object context, int kind) {
    }

    /** Kind 1: the provider, once CameraX is initialized. */
    public Object apply(Object cameraX) {
        return CameraProviderHolder.instance;
    }
}
