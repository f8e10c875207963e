package app.task;

import android.widget.Toast;

import app.manager.BillingManager;

import com.pelvalix.translator.text.recognize.R;

/**
 * Runs a store answer on the UI thread. Kind 3: a purchase that did not go through is told to the
 * user, cancelled (code 1) or failed.
 */
public final class ResultRunnable implements Runnable {
    public final Object owner;
    public final int code;
    public final int kind;

    public ResultRunnable(Object owner, int code, Object result, int kind) {
        this.owner = owner;
        this.code = code;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                BillingManager manager = (BillingManager) owner;
                int message = code == 1 ? R.string.purchase_cancelled : R.string.purchase_failed;
                Toast.makeText(manager.activity, message, Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
