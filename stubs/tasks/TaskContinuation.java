// Stand-in for Play services Tasks: SuccessContinuation.
package tasks;

import app.tasks.PendingTask;

public interface TaskContinuation {
    PendingTask onSettingsLoaded(Object value);
}
