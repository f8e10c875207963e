// Stand-in for Google Play services Tasks: TaskCompletionSource.
package app.tasks;

public class TaskSource {
    public final PendingTask task = new PendingTask();

    public TaskSource() {
    }

    /** With a cancellation token, which is not used here. */
    public TaskSource(Object cancellationToken) {
    }

    public final void setResult(Object result) {
        task.finish(result, null);
    }

    public final void setException(Exception exception) {
        task.finish(null, exception);
    }
}
