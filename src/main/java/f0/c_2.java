package f0;

import android.app.ProgressDialog;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvalix.translator.text.recognize.R;
import com.pelvalix.translator.text.recognize.activities.TextTranslate;

import app.translation.TranslateTask;

/**
 * Shows a translation of the text translator: the progress dialog X while it runs, then the
 * translation in the output view Y, or a toast on the screen Z when it failed.
 */
public final class c_2 implements TranslateTask.Callback {
    public ProgressDialog X;
    public TextView Y;
    public TextTranslate Z;

    @Override
    public void onStart() {
        X.show();
    }

    @Override
    public void onTranslated(String translation) {
        X.dismiss();
        Y.setText(translation);
    }

    @Override
    public void onFailure(Exception error) {
        X.dismiss();
        Toast.makeText(Z, Z.getString(R.string.translation_failed), Toast.LENGTH_SHORT).show();
    }
}
