package app.ui;

import android.speech.tts.TextToSpeech;

import com.pelvalix.translator.text.recognize.activities.TextTranslate;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final TextTranslate textTranslate;

    public TtsInitListener(TextTranslate textTranslate) {
        this.textTranslate = textTranslate;
    }

    @Override
    public final void onInit(int i) {
        TextTranslate translate = this.textTranslate;
        // 0 is TextToSpeech.SUCCESS. Any other status leaves ttsReady as it was.
        if (i == 0) {
            translate.ttsReady = true;
        } else {
            translate.getClass();
        }
    }
}
