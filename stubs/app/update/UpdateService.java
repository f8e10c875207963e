// Stand-in for Play Core: the Play Store's app update service.
package app.update;

import android.os.Bundle;

/** The store knows of no newer version of any app. */
public class UpdateService {
    public Bundle requestUpdateInfo(String packageName) {
        Bundle answer = new Bundle();
        // 1: no update available; 0: no install in progress; so no update flow to offer.
        answer.putInt("update.availability", 1);
        answer.putInt("install.status", 0);
        return answer;
    }
}
