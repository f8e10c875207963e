// Stand-in for Play services Tasks: SuccessContinuation.
package app.tasks;

public interface ResultContinuation {
    PendingTask transform(Object value);
}
