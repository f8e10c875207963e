// Stand-in for CameraX (renamed internals): CameraXExecutors.directExecutor.
package app.reflect;

import java.util.concurrent.Executor;

public final class ExecutorSource {
    public static Executor obtain() {
        return null;
    }
}
