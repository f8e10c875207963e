/*
 * Marks the translate screen's text-to-speech as ready once the engine reports SUCCESS, so the
 * screen can check ttsReady before using it.
 */
package app.ui;

import android.speech.tts.TextToSpeech;

import com.pelvalix.translator.text.recognize.activities.TextTranslate;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final TextTranslate textTranslate;

    public TtsInitListener(TextTranslate textTranslate) {
        this.textTranslate = textTranslate;
    }

    @Override
    public final void onInit(int status) {
        TextTranslate translate = this.textTranslate;
        // Any other status leaves ttsReady as it was.
        if (status == TextToSpeech.SUCCESS) {
            translate.ttsReady = true;
        } else {
            // getClass() only throws when the screen is null; no state is changed.
            translate.getClass();
        }
    }
}
