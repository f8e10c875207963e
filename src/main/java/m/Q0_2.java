package m;

import android.net.Uri;
import android.os.Bundle;

import com.pelvalix.translator.text.recognize.activities.TextTranslate;

import vision.VisionText;

/**
 * Kind 7: the text translator's recognized text fills the input and is translated, as spoken text
 * is. Kind 2: the content-info builder from API 31 (library code that the app does not reach).
 */
public final class Q0_2 implements async.SuccessListener, x0.c_2 {
    public final Object target;

    public Q0_2(Object target, int kind) {
        this.target = target;
    }

    @Override
    public void onSuccess(Object result) {
        TextTranslate screen = (TextTranslate) target;
        String text = ((VisionText) result).text;
        screen.inputText.setText(text);
        screen.startTranslation(text);
    }

    @Override
    public void q(Uri linkUri) {
    }

    @Override
    public void k(Bundle extras) {
    }

    @Override
    public x0.f build() {
        return null;
    }
}
