// Stand-in for AndroidX Core's ContextCompat.getMainExecutor.
package compat;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.Executor;

public final class ContextHelper {
    public static Executor getMainExecutor(Context context) {
        // A post the looper refuses is silently dropped here, whereas ContextCompat's executor
        // throws RejectedExecutionException.
        return new Handler(context.getMainLooper())::post;
    }
}
