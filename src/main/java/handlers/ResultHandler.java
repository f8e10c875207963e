package handlers;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.pelvalix.translator.text.recognize.R;
import com.pelvalix.translator.text.recognize.activities.CameraActivity;
import com.pelvalix.translator.text.recognize.activities.TextTranslate;

import vision.VisionText;

/**
 * Kind 6: the camera screen's recognized text goes to the text translator as its "gText" extra; no
 * text tells the user and lets them capture again.
 */
public final class ResultHandler implements async.SuccessListener {
    public final Object target;

    public ResultHandler(Object target, int kind) {
        this.target = target;
    }

    @Override
    public void onSuccess(Object result) {
        CameraActivity activity = (CameraActivity) target;
        String text = ((VisionText) result).text;
        if (text.trim().isEmpty()) {
            Toast.makeText(activity, activity.getString(R.string.text_empty), Toast.LENGTH_SHORT).show();
            ((ImageView) activity.binding.Z).setVisibility(View.VISIBLE);
            return;
        }
        activity.startActivity(new Intent(activity, TextTranslate.class).putExtra("gText", text));
    }
}
