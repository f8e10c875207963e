// Stand-in for the Google Mobile Ads SDK (renamed internals): intent launch helpers.
package app.adinternal;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.ads.jm;

public class AdUtil {
    public static void launchIntentTracked(Context context, Intent intent, jm clickTracker, Object tracking) {
    }

    public static void launchIntent(Context context, Intent intent) {
    }
}
