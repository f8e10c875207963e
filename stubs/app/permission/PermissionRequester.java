// Stand-in for AndroidX Core's ActivityCompat permission requests.
package app.permission;

import android.app.Activity;

public final class PermissionRequester {
    /**
     * No API-level or empty-name checks, unlike ActivityCompat.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
