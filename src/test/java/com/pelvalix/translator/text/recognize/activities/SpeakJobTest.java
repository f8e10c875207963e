/*
 * Checks the pronounce button of TextTranslate against Robolectric's TextToSpeech shadow. Nothing
 * is spoken before the engine reports ready, and afterwards the output text is spoken with
 * QUEUE_FLUSH. Leaving the screen shuts the engine down, or only stops it if it is mid-speech.
 * Screens come from TextJobs.open, which reaches TextTranslate through the main menu.
 */
package com.pelvalix.translator.text.recognize.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;

import app.ui.TtsInitListener;

import com.pelvalix.translator.text.recognize.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SpeakJobTest {

    @Test
    public void theTranslationIsSpokenOnceTheEngineIsReady() {
        ActivityController<TextTranslate> controller = TextJobs.open("English", "Spanish");
        TextTranslate screen = controller.get();
        ShadowTextToSpeech engine = shadowOf(screen.textToSpeech);
        screen.findViewById(R.id.pronounce_btn).performClick();
        // With no output text, the button only shows the empty toast.
        assertEquals(screen.getString(R.string.empty), ShadowToast.getTextOfLatestToast());

        screen.outputText.setText("Hola Mundo");
        screen.findViewById(R.id.pronounce_btn).performClick();
        // Before onInit arrives, the click speaks nothing even with text present, so speech waits
        // for the engine's init callback.
        assertNull(engine.getLastSpokenText());

        // The engine reports that it is ready, as the system's TTS service does.
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        screen.findViewById(R.id.pronounce_btn).performClick();
        assertEquals("Hola Mundo", engine.getLastSpokenText());
        assertEquals(TextToSpeech.QUEUE_FLUSH, engine.getQueueMode());

        // Closing the screen with the engine idle shuts it down.
        controller.pause().stop().destroy();
        assertTrue(engine.isShutdown());
    }

    @Test
    public void leavingWhileSpeakingStopsTheSpeechButKeepsTheEngine() {
        ActivityController<TextTranslate> controller = TextJobs.open("English", "Spanish");
        TextTranslate screen = controller.get();
        // Swaps in an engine that always reports it is speaking. It is built with the app's
        // TtsInitListener, so init reaches the screen as it would with the screen's own engine.
        screen.textToSpeech = new TextToSpeech(screen, new TtsInitListener(screen)) {
            @Override
            public boolean isSpeaking() {
                return true;
            }
        };
        ShadowTextToSpeech engine = shadowOf(screen.textToSpeech);
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);

        // Leaving and coming back while the engine is speaking stops the speech without shutting
        // the engine down, so the same engine still speaks after resume.
        controller.pause().stop().restart().start().resume();
        assertTrue(engine.isStopped());
        assertFalse(engine.isShutdown());
        screen.outputText.setText("Hola Mundo");
        screen.findViewById(R.id.pronounce_btn).performClick();
        assertEquals("Hola Mundo", engine.getLastSpokenText());
    }
}
