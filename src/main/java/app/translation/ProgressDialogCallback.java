package app.translation;

import android.app.ProgressDialog;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvalix.translator.text.recognize.R;
import com.pelvalix.translator.text.recognize.activities.TextTranslate;

/**
 * Shows a translation of the text translator: the progress dialog while it runs, then the
 * translation in the output view, or a toast on the screen when it failed.
 */
public final class ProgressDialogCallback implements TranslateTask.Callback {
    public ProgressDialog dialog;
    public TextView output;
    public TextTranslate screen;

    @Override
    public void onStart() {
        dialog.show();
    }

    @Override
    public void onTranslated(String translation) {
        dialog.dismiss();
        output.setText(translation);
    }

    @Override
    public void onFailure(Exception error) {
        dialog.dismiss();
        Toast.makeText(screen, screen.getString(R.string.translation_failed), Toast.LENGTH_SHORT).show();
    }
}
