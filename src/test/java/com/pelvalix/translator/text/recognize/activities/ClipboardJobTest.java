/*
 * Drives the text translation screen's clipboard and share buttons under Robolectric, checking
 * clipboard contents, toasts and chooser intents. Each step reads state left by the previous one.
 * The pasted input is what textc copies back, and the output set by hand is what ocr_copy_btn
 * shares. The queue of started activities is cleared before the chooser checks, so
 * getNextStartedActivity returns a chooser rather than an intent queued earlier.
 */
package com.pelvalix.translator.text.recognize.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.pelvalix.translator.text.recognize.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ClipboardJobTest {

    /**
     * Reads the message from the app's custom toast layout, where the text lives in the
     * txtToastMessage view inside the toast's own view.
     */
    private static String customToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txtToastMessage)).getText().toString();
    }

    /** The text that the chooser started by a click on button offers to share. */
    private static String shared(TextTranslate screen, int button) {
        screen.findViewById(button).performClick();
        // Takes the next queued intent and requires it to be a chooser. The shared text sits on
        // the wrapped EXTRA_INTENT, not on the chooser itself.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void copyPasteClearAndShare() {
        TextTranslate screen = TextJobs.open("English", "Spanish").get();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);

        // With nothing on the clipboard yet, paste gives a clipboard_empty toast and leaves the
        // input alone.
        screen.findViewById(R.id.ocr_paste_btn).performClick();
        assertEquals(screen.getString(R.string.clipboard_empty), customToast());
        clipboard.setPrimaryClip(ClipData.newPlainText("", "Hello world"));
        screen.findViewById(R.id.ocr_paste_btn).performClick();
        assertEquals("Hello world", screen.inputText.getText().toString());
        assertEquals(screen.getString(R.string.pasted_to_clipboard), customToast());

        // The output is set directly, so no translation has to run before it is copied.
        screen.outputText.setText("Hola Mundo");
        screen.findViewById(R.id.translated_copy).performClick();
        assertEquals("Hola Mundo", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(screen.getString(R.string.text_copied), customToast());
        // textc copies the input side, so it replaces the clip just taken from the output.
        screen.findViewById(R.id.textc).performClick();
        assertEquals("Hello world", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        shadowOf(screen).clearNextStartedActivities();
        // By what is asserted, ocr_copy_btn shares the output text and ocr_share_btn shares the
        // input text.
        assertEquals("Hola Mundo", shared(screen, R.id.ocr_copy_btn));
        assertEquals("Hello world", shared(screen, R.id.ocr_share_btn));

        // Once remove_text empties the input, sharing gives a text_empty toast and starts no
        // chooser, which the assertNull confirms.
        screen.findViewById(R.id.remove_text).performClick();
        assertEquals("", screen.inputText.getText().toString());
        screen.findViewById(R.id.ocr_share_btn).performClick();
        assertEquals(screen.getString(R.string.text_empty), customToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
