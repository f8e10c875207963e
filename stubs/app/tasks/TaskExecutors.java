// Stand-in for Google Play services Tasks: TaskExecutors.
package app.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    /** Runs each command on the main thread. */
    public static final Executor mainThread = command -> new Handler(Looper.getMainLooper()).post(command);

    private TaskExecutors() {
    }
}
