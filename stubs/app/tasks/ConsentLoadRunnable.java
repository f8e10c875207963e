// Stand-in for the consent SDK: the consent information update. No consent is required here, so
// each update succeeds, on the main looper.
package app.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.consent.ConnectionManager;
import app.consent.ConsentUpdateFailureListener;
import app.consent.ConsentUpdateSuccessListener;
import app.params.ConsentRequestParams;

public final class ConsentLoadRunnable implements Runnable {
    private final ConsentUpdateSuccessListener onSuccess;

    public ConsentLoadRunnable(ConnectionManager owner, Activity activity, ConsentRequestParams params,
                               ConsentUpdateSuccessListener onSuccess, ConsentUpdateFailureListener onFailure,
                               int kind, boolean debug) {
        this.onSuccess = onSuccess;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }
}
