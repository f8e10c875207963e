// Stand-in for Play services Tasks: Task.
package app.tasks;

public abstract class PendingTask {
}
