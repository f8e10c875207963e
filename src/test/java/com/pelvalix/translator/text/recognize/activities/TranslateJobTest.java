/*
 * Tests TextTranslate's translate button against the translation server that TextJobs.startServer
 * starts once and points the app at through a system property. Each test opens the screen through
 * TextJobs.open with a language pair and types text with type. It then uses TextJobs.waitUntil to
 * run the main looper and background work until a result or toast arrives. Covered are a pair the
 * server translates, blank and offline input, a pair it cannot translate, and the review flow
 * started on the second translation.
 */
package com.pelvalix.translator.text.recognize.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.pelvalix.translator.text.recognize.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TranslateJobTest {

    /**
     * Runs once for the class. startServer starts the server only if none exists yet in this JVM,
     * and it sets the property on every call.
     */
    @BeforeClass
    public static void server() throws Exception {
        TextJobs.startServer();
    }

    /**
     * Sets the input and taps translate without waiting, so callers wait for the result
     * themselves.
     */
    private static void type(TextTranslate screen, String text) {
        screen.inputText.setText(text);
        screen.findViewById(R.id.translate_button).performClick();
    }

    @Test
    public void typedTextIsTranslatedByTheServer() throws Exception {
        TextTranslate screen = TextJobs.open("English", "Spanish").get();
        type(screen, "Hello world");
        TextJobs.waitUntil(() -> screen.outputText.length() > 0);

        assertEquals("Hola Mundo", screen.outputText.getText().toString());
        // getShownDialogs keeps every dialog ever shown, so this proves the progress dialog
        // appeared during the request, and the next assertion proves it was dismissed.
        assertTrue(ShadowDialog.getShownDialogs().contains(screen.progressDialog));
        assertFalse(screen.progressDialog.isShowing());
    }

    @Test
    public void emptyOrOfflineInputIsNotSent() throws Exception {
        TextTranslate screen = TextJobs.open("English", "Spanish").get();
        type(screen, "   ");
        assertEquals(screen.getString(R.string.enter_text), ShadowToast.getTextOfLatestToast());

        // With no active network, the screen counts as offline and refuses the text with a toast,
        // never showing the progress dialog.
        shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        type(screen, "Hello world");
        assertEquals(screen.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getShownDialogs().contains(screen.progressDialog));
    }

    @Test
    public void aPairTheServerLacksTellsTheUser() throws Exception {
        // English to French is a pair the server lacks, so the request fails, the output stays
        // empty and the dialog is closed.
        TextTranslate screen = TextJobs.open("English", "French").get();
        type(screen, "Hello world");
        String failed = screen.getString(R.string.translation_failed);
        TextJobs.waitUntil(() -> failed.equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(failed, ShadowToast.getTextOfLatestToast());
        assertFalse(screen.progressDialog.isShowing());
        assertEquals("", screen.outputText.getText().toString());
    }

    @Test
    public void theSecondTapAsksForAReview() throws Exception {
        TextTranslate screen = TextJobs.open("English", "Spanish").get();
        // Drops the intents started while opening, so only what the taps start is seen.
        shadowOf(screen).clearNextStartedActivities();
        type(screen, "Hello world");
        TextJobs.waitUntil(() -> screen.outputText.length() > 0);
        // The first translation starts no activity.
        assertNull(shadowOf(screen).getNextStartedActivity());

        // The output is cleared so the final wait must see the new result, not the first one.
        screen.outputText.setText("");
        type(screen, "Hello world");
        // The review confirmation starts right on the second tap, before its translation arrives.
        Intent review = shadowOf(screen).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), review.getComponent().getClassName());
        TextJobs.waitUntil(() -> screen.outputText.length() > 0);
    }
}
