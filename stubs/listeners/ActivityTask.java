// Stand-in for CameraX (renamed internals): ProcessCameraProvider.getInstance's step for a context.
package listeners;

import lifecycle.CameraProviderHolder;

public final class ActivityTask {
    public final Object context;
    public final int kind;

    public ActivityTask(Object context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    /** Kind 1: the provider, once CameraX is initialized. */
    public Object apply(Object cameraX) {
        return CameraProviderHolder.instance;
    }
}
