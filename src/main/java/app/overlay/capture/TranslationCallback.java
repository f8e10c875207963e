/*
 * Receives the recognized text, stores it in ScreenOverlayService.pendingText and hides the
 * progress bar. Empty text only shows a toast. In copy-text mode it shows the text and a toast,
 * hides the scroll view, content and footer, and shows the placeholder. Otherwise it shows those
 * panels, writes the text and starts a TranslateTask from "auto" to the selected language, with a
 * callback built from the progress bar and translatedTextView.
 */
package app.overlay.capture;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.internal.ads.Fs;
import com.pelvalix.translator.text.recognize.service.ScreenOverlayService;

import app.image.LanguageNames;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import app.config.AdConfig;
import app.translation.TranslateTask;

public final class TranslationCallback implements Function1 {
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

    @Override
    public final Object invoke(Object result) {
        String text = (String) result;
        // pendingText is set before the empty check, so it holds the latest result even when that
        // result is empty.
        ScreenOverlayService.pendingText = text;
        ScreenOverlayService.progressBar.setVisibility(View.GONE);
        if (text.isEmpty()) {
            Toast.makeText(service.getApplicationContext(), service.getString(2131886411), Toast.LENGTH_SHORT).show();
        } else if (AdConfig.isCopyText) {
            ScreenOverlayService.resultTextView.setText(text);
            Toast.makeText(service, service.getString(2131886410), Toast.LENGTH_SHORT).show();
            this.scrollView.setVisibility(View.GONE);
            this.contentLayout.setVisibility(View.GONE);
            this.footerLayout.setVisibility(View.GONE);
            this.placeholderTextView.setVisibility(View.VISIBLE);
        } else {
            // Visibility is set in both directions in each branch, so views hidden by an earlier
            // copy-mode result appear again.
            this.scrollView.setVisibility(View.VISIBLE);
            this.contentLayout.setVisibility(View.VISIBLE);
            this.footerLayout.setVisibility(View.VISIBLE);
            this.placeholderTextView.setVisibility(View.GONE);
            ScreenOverlayService.resultTextView.setText(text);
            Toast.makeText(service, service.getString(2131886410), Toast.LENGTH_SHORT).show();
            // languageNames and languageCodes are parallel arrays. The selected language must be
            // in languageNames, because indexOf returns -1 otherwise and the array lookup throws.
            int languageIndex = Arrays.asList(service.languageNames).indexOf(LanguageNames.getSelectedLanguage(service.getApplicationContext()));
            // e.g. if the selected name sits at index 3 of languageNames, languageCodes[3] is sent
            // as the target.
            String targetLanguage = service.languageCodes[languageIndex];
            TranslateTask translateTask = new TranslateTask();
            translateTask.callback = new Fs(ScreenOverlayService.progressBar, ScreenOverlayService.translatedTextView, false);
            // The source language is passed as "auto" and the target is the language's code.
            translateTask.execute(text, "auto", targetLanguage);
        }
        return null;
    }
}
