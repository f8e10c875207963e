/*
 * Shares the text translator's trimmed input through the system share chooser, or shows a toast
 * instead when no text was entered.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.pelvalix.translator.text.recognize.R;
import com.pelvalix.translator.text.recognize.activities.TextTranslate;

/** Click listener of the text translator; kind 5 shares the input text, as ocr_copy_btn shares the output. */
public final class ShareInputListener implements View.OnClickListener {
    public final Object target;

    /**
     * The kind argument is not stored; this listener has a single action.
     */
    public ShareInputListener(Object target, int kind) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        TextTranslate screen = (TextTranslate) target;
        // Trimming makes whitespace-only input count as empty, so it is never shared.
        String text = screen.inputText.getText().toString().trim();
        if (text.isEmpty()) {
            screen.showCustomToast(screen.getString(R.string.text_empty), R.drawable.icon_copy_text);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        screen.startActivity(Intent.createChooser(intent, "OCR Scanner"));
    }
}
