// Stand-in for Play services Tasks: Tasks.forResult.
package app.reflect;

import app.tasks.PendingTask;

public final class TaskResults {
    public static PendingTask completed(Object result) {
        return null;
    }
}
