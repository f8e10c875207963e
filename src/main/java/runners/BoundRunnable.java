/*
 * Binds the camera screen's preview once the camera provider is ready. It waits for the provider's
 * future, clears earlier bindings, and keeps the resulting camera on the activity. A failure is
 * only logged, and then the camera field keeps its earlier value.
 */
package runners;

import android.util.Log;

import com.pelvalix.translator.text.recognize.activities.CameraActivity;

import java.util.concurrent.ExecutionException;

import futures.ChainedFuture;
import lifecycle.CameraProviderHolder;

/** Kind 8: once the camera provider is ready, binds the camera screen's preview to the camera. */
public final class BoundRunnable implements Runnable {
    public final Object target;
    public final Object providerChain;

    public BoundRunnable(Object target, int kind, Object providerChain) {
        this.target = target;
        this.providerChain = providerChain;
    }

    @Override
    public void run() {
        CameraActivity activity = (CameraActivity) target;
        try {
            // get() blocks until the chain finishes, so run this where waiting is allowed.
            CameraProviderHolder provider = (CameraProviderHolder) ((ChainedFuture) providerChain).get();
            // Clears the earlier bindings before binding the preview again.
            provider.unbindAll();
            activity.camera = provider.bindToLifecycle(activity.previewView);
        } catch (ExecutionException | InterruptedException e) {
            // Logged only; the screen stays open without a bound camera.
            Log.e("CameraActivity", "The camera could not be bound", e);
        }
    }
}
