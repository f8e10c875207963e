// Stand-in for CameraX (renamed internals): CameraXExecutors.mainThreadExecutor.
package util;

import executors.MainThreadExecutor;

public final class MainExecutors {
    public static MainThreadExecutor mainThread() {
        return new MainThreadExecutor();
    }
}
