package ocr;

import app.translation.TranslateTask;

import java.util.concurrent.Callable;

/** Translates one recognized block, from a detected source language, on a pool thread. */
public final class OcrTranslateTask implements Callable<String> {
    public final String text;
    public final String targetLanguage;

    public OcrTranslateTask(String text, String targetLanguage) {
        this.text = text;
        this.targetLanguage = targetLanguage;
    }

    @Override
    public final String call() throws Exception {
        return TranslateTask.translate(text, "auto", targetLanguage);
    }
}
