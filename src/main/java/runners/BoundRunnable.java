package runners;

import android.util.Log;

import com.pelvalix.translator.text.recognize.activities.CameraActivity;

import java.util.concurrent.ExecutionException;

import futures.ChainedFuture;
import lifecycle.CameraProviderHolder;

/** Kind 8: once the camera provider is ready, binds the camera screen's preview to the camera. */
public final class BoundRunnable implements Runnable {
    public final Object target;
    public final Object value;

    public BoundRunnable(Object target, int kind, Object value) {
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        CameraActivity activity = (CameraActivity) target;
        try {
            CameraProviderHolder provider = (CameraProviderHolder) ((ChainedFuture) value).get();
            provider.unbindAll();
            activity.camera = provider.bindToLifecycle(activity.previewView);
        } catch (ExecutionException | InterruptedException e) {
            Log.e("CameraActivity", "The camera could not be bound", e);
        }
    }
}
