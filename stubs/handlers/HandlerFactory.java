// Stand-in for AndroidX Core (renamed internals): HandlerCompat.createAsync.
package handlers;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory {
    public static Handler create(Looper looper) {
        return null;
    }
}
