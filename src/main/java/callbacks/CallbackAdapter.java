package callbacks;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.pelvalix.translator.text.recognize.R;
import com.pelvalix.translator.text.recognize.activities.CameraActivity;

import java.util.function.Function;

import lifecycle.ProviderFunction;

/**
 * Kind 5: the camera provider's transform, applying the provider function. Kind 29: the camera
 * screen's recognition failed; the user is told and can capture again.
 */
public final class CallbackAdapter implements Function<Object, Object>, tasks.FailureListener {
    public final Object target;

    public CallbackAdapter(Object target, int kind) {
        this.target = target;
    }

    @Override
    public Object apply(Object input) {
        return ((ProviderFunction) target).apply(input);
    }

    @Override
    public void onFailure(Exception error) {
        CameraActivity activity = (CameraActivity) target;
        Toast.makeText(activity, activity.getString(R.string.text_recognition_failed), Toast.LENGTH_SHORT).show();
        ((ImageView) activity.binding.Z).setVisibility(View.VISIBLE);
    }
}
