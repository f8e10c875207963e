// Stand-in for AndroidX Core's ContextCompat permission check.
package app.compat;

import android.content.Context;

public final class PermissionCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
