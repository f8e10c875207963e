// Stand-in for Play services Tasks: Continuation.
package app.tasks;

public interface ValueContinuation {
    Object getStatusCode(PendingTask task);
}
