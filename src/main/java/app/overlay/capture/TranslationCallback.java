package app.overlay.capture;

import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.internal.ads.Fs;
import com.pelvalix.translator.text.recognize.service.ScreenOverlayService;

import app.image.LanguageNames;

import java.util.Arrays;

import functions.ResultCallback;
import app.config.AdConfig;
import app.translation.TranslateTask;

/**
 * Handles recognised text. Empty text only shows a toast. Copy-text mode shows the text with no
 * translation. Otherwise the text is shown and a translation is started.
 */
public final class TranslationCallback implements ResultCallback {
    public final ScreenOverlayService service;
    public final ScrollView scrollView;
    public final LinearLayout contentLayout;
    public final LinearLayout footerLayout;
    public final TextView placeholderTextView;

    public TranslationCallback(ScreenOverlayService service, ScrollView scrollView, LinearLayout contentLayout, LinearLayout footerLayout, TextView placeholderTextView) {
        this.service = service;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.placeholderTextView = placeholderTextView;
    }

    @Override // callback.ResultCallback
    public final Object invoke(Object result) {
        ScreenOverlayService service = this.service;
        String text = (String) result;
        boolean running = ScreenOverlayService.isRunning;
        // Stored before the empty check, so pendingText is overwritten even when nothing was
        // recognised.
        ScreenOverlayService.pendingText = text;
        ScreenOverlayService.progressBar.setVisibility(8);
        if (text.isEmpty()) {
            Toast.makeText(service.getApplicationContext(), service.getString(2131886411), 0).show();
        } else if (AdConfig.isCopyText) {
            ScreenOverlayService.resultTextView.setText(text);
            Toast.makeText(service, service.getString(2131886410), 0).show();
            this.scrollView.setVisibility(8);
            this.contentLayout.setVisibility(8);
            this.footerLayout.setVisibility(8);
            this.placeholderTextView.setVisibility(0);
        } else {
            this.scrollView.setVisibility(0);
            this.contentLayout.setVisibility(0);
            this.footerLayout.setVisibility(0);
            this.placeholderTextView.setVisibility(8);
            ScreenOverlayService.resultTextView.setText(text);
            Toast.makeText(service, service.getString(2131886410), 0).show();
            // languageCodes and languageNames are parallel arrays. The selected language must be
            // in languageCodes, because indexOf returns -1 otherwise and the array lookup throws.
            int languageIndex = Arrays.asList(service.languageCodes).indexOf(LanguageNames.getSelectedLanguage(service.getApplicationContext()));
            String targetLanguage = service.languageNames[languageIndex];
            TranslateTask translateTask = new TranslateTask();
            translateTask.callback = new Fs(ScreenOverlayService.progressBar, ScreenOverlayService.statusTextView, false);
            // The source language is passed as "auto" and the target is the language's code.
            translateTask.execute(text, "auto", targetLanguage);
        }
        return null;
    }
}
