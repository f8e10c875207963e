// Stand-in for Google Play services Tasks: OnCompleteListener.
package tasks;

import app.tasks.PendingTask;

public interface CompletionListener {
    void handleSettingsTask(PendingTask task);
}
