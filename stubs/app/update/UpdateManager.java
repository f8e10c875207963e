// Stand-in for Play Core: the app update manager.
package app.update;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import app.reflect.Tasks;
import app.tasks.PendingTask;

import appupdate.UpdateInfo;

/** Asks the store about an update of this app, and holds the install-state listeners. */
public final class UpdateManager {
    public final Context context;
    public final ListenerRegistry registry;
    private final UpdateService service = new UpdateService();

    public UpdateManager(Context context) {
        this.context = context;
        this.registry = new ListenerRegistry(context);
    }

    public PendingTask getUpdateInfo() {
        Bundle answer = service.requestUpdateInfo(context.getPackageName());
        return Tasks.forResult(new UpdateInfo(answer.getInt("update.availability"), answer.getInt("install.status"),
                (PendingIntent) answer.getParcelable("update.flow_intent")));
    }

    /** Installs a downloaded update; the store has none to install. */
    public PendingTask completeUpdate() {
        return Tasks.forResult(null);
    }
}
