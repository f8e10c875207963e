// Stand-in for CameraX (renamed internals): the function that turns initialized CameraX into the provider.
package lifecycle;

import listeners.ActivityTask;

public final class ProviderFunction {
    public final ActivityTask task;

    public ProviderFunction(ActivityTask task, int kind) {
        this.task = task;
    }

    public Object apply(Object cameraX) {
        return task.apply(cameraX);
    }
}
