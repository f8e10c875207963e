// Stand-in for the consent SDK: the consent information update. No consent is required here, so
// each update succeeds, on the main looper.
package app.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.consent.ConnectionManager;
import app.consent.ConsentForm;
import app.consent.ConsentUpdateFailureListener;
import app.consent.ConsentUpdateSuccessListener;
import app.params.ConsentRequestParams;

public final class ConsentLoadRunnable implements Runnable {
    private final ConnectionManager owner;
    private final ConsentUpdateSuccessListener onSuccess;

    public ConsentLoadRunnable(ConnectionManager owner, Activity activity, ConsentRequestParams params,
                               ConsentUpdateSuccessListener onSuccess, ConsentUpdateFailureListener onFailure,
                               int kind, boolean debug) {
        this.owner = owner;
        this.onSuccess = onSuccess;
    }

    @Override
    public void run() {
        ConsentForm form = ((app.consent.ConsentInfoHolder) owner.consentInfo).get();
        synchronized (form.lock) {
            form.loading = false;
        }
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }
}
