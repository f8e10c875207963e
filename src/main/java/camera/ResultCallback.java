package camera;

import android.Manifest;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.pelvalix.translator.text.recognize.R;
import com.pelvalix.translator.text.recognize.activities.CameraActivity;

import app.compat.PermissionCompat;

/**
 * Kind 29: the answer to the camera screen's permission request. Without the camera the screen
 * tells the user and closes; with it the preview bound in onCreate goes on.
 */
public final class ResultCallback implements e.b_2 {
    public final Object target;

    public ResultCallback(Object target, int kind) {
        this.target = target;
    }

    @Override
    public void r(Object result) {
        CameraActivity activity = (CameraActivity) target;
        if (PermissionCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(activity, activity.getString(R.string.open_setting_allow_permissions), Toast.LENGTH_SHORT).show();
            activity.finish();
        }
    }
}
