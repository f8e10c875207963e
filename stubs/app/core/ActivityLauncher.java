// Stand-in for the Google Mobile Ads SDK (renamed internals): the overlay activity launcher.
package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.jm;

import app.adoverlay.LaunchIntentInfo;
import app.adoverlay.LaunchListener;

public class ActivityLauncher {
    public static void launch(Context context, LaunchIntentInfo info, Object overlay, LaunchListener listener, jm clickTracker, Object tracking) {
    }
}
