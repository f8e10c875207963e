// Stand-in for Google Play services Tasks: Tasks.
package app.reflect;

import java.util.concurrent.Executor;

import app.tasks.PendingTask;
import app.tasks.TaskSource;

public final class Tasks {
    private Tasks() {
    }

    public static PendingTask forResult(Object result) {
        TaskSource source = new TaskSource();
        source.setResult(result);
        return source.task;
    }

    public static PendingTask forException(Exception exception) {
        TaskSource source = new TaskSource();
        source.setException(exception);
        return source.task;
    }

    /** Runs job on executor. */
    public static void submit(Executor executor, Runnable job) {
        executor.execute(job);
    }
}
