// Stand-in for Play services Tasks: SuccessContinuation.
package app.tasks;

public interface TaskContinuation {
    PendingTask wrapResult(Object value);
}
