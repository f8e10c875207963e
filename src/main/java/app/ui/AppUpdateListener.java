/*
 * Handles an UpdateInfo result for MainActivity, with the action code choosing one of two paths.
 * Code 0 calls completeUpdate when status is 11. Any other code, when availability is 2 and an
 * intent exists for the default options, logs an event and starts that intent for result with
 * request code 22. The flowStarted flag on the UpdateInfo lets that start happen at most once per
 * UpdateInfo object.
 */
package app.ui;

import android.content.IntentSender;

import appupdate.UpdateInfo;
import appupdate.UpdateOptions;

import async.SuccessListener;

import com.pelvalix.translator.text.recognize.activities.MainActivity;


public final class AppUpdateListener implements SuccessListener {
    public final int action;
    public final MainActivity activity;

    public AppUpdateListener(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override
    public final void onSuccess(Object obj) {
        UpdateInfo updateInfo = (UpdateInfo) obj;
        switch (this.action) {
            case 0:
                MainActivity mainActivity = this.activity;
                // The getClass result is unused, so the call only throws NullPointerException if
                // the activity is null.
                mainActivity.getClass();
                if (updateInfo.status == 11) {
                    mainActivity.appUpdateManager.completeUpdate();
                }
                return;
            default:
                MainActivity mainActivity2 = this.activity;
                mainActivity2.getClass();
                if (updateInfo.availability == 2) {
                    UpdateOptions options = UpdateOptions.defaults();
                    if (updateInfo.intentFor(options) != null) {
                        mainActivity2.analytics.logEvent("in_app_update_checking_update");
                        try {
                            mainActivity2.appUpdateManager.getClass();
                            UpdateOptions options2 = UpdateOptions.defaults();
                            if (updateInfo.intentFor(options2) != null && !updateInfo.flowStarted) {
                                // flowStarted is set before the launch, so it stays true even if
                                // startIntentSenderForResult throws and the exception is caught
                                // below.
                                updateInfo.flowStarted = true;
                                mainActivity2.startIntentSenderForResult(updateInfo.intentFor(options2).getIntentSender(), 22, null, 0, 0, 0, null);
                                return;
                            }
                            return;
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    return;
                }
                return;
        }
    }
}
