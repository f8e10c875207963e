// Stand-in for CameraX (renamed internals): the function that turns initialized CameraX into the provider.
package lifecycle;

import listeners.ActivityTask;

public final class ProviderFunction {
    public final ActivityTask task;
    public final int kind;

    public ProviderFunction(ActivityTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    public Object apply(Object cameraX) {
        return task.apply(cameraX);
    }
}
