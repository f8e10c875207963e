// Stand-in for Play Core: the app update info.
package appupdate;

import android.app.PendingIntent;

/** The store's answer about an update: availability (2: available) and install status (11: downloaded). */
public final class UpdateInfo {
    public final int availability;
    public final int status;
    /** The update flow's intent, when the store offers one. */
    public final PendingIntent flowIntent;
    public boolean flowStarted;

    public UpdateInfo(int availability, int status, PendingIntent flowIntent) {
        this.availability = availability;
        this.status = status;
        this.flowIntent = flowIntent;
    }

    public PendingIntent intentFor(UpdateOptions options) {
        return flowIntent;
    }
}
