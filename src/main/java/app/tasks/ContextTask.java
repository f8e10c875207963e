/*
 * Runs one deferred step on a stored context, chosen by kind; kinds other than 3 do nothing.
 */
package app.tasks;

import android.app.Activity;
import android.content.Context;

import app.ads2.InterstitialAdHelper;

/** Delayed step on a context. Kind 3: the interstitial gate's loader gives way to the held ad. */
public final class ContextTask implements Runnable {
    public final Context context;
    public final int kind;

    public ContextTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3:
                // The loading dialog is dismissed first, and only while it is still showing, so
                // the ad does not open beneath it.
                if (InterstitialAdHelper.loadingDialog != null && InterstitialAdHelper.loadingDialog.isShowing()) {
                    InterstitialAdHelper.loadingDialog.dismiss();
                }
                if (InterstitialAdHelper.interstitialAd != null) {
                    // The cast requires an Activity context; nothing is shown when no ad is held.
                    InterstitialAdHelper.interstitialAd.show((Activity) context);
                }
                return;
        }
    }
}
