// Stand-in for AndroidX Activity's ActivityResultLauncher.
package app.launcher;

import android.app.Activity;
import android.content.Intent;

public final class ResultLauncher {
    private final Activity activity;
    private final int requestCode;

    public ResultLauncher(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    /**
     * Uses startActivityForResult, not AndroidX's result registry.
     */
    public void launch(Intent intent) {
        activity.startActivityForResult(intent, requestCode);
    }
}
