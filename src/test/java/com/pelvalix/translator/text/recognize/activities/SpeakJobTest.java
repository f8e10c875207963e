package com.pelvalix.translator.text.recognize.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;

import com.pelvalix.translator.text.recognize.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SpeakJobTest {

    @Test
    public void theTranslationIsSpokenOnceTheEngineIsReady() {
        TextTranslate screen = TextJobs.open("English", "Spanish").get();
        ShadowTextToSpeech engine = shadowOf(screen.textToSpeech);
        screen.findViewById(R.id.pronounce_btn).performClick();
        assertEquals(screen.getString(R.string.empty), ShadowToast.getTextOfLatestToast());

        screen.outputText.setText("Hola Mundo");
        screen.findViewById(R.id.pronounce_btn).performClick();
        assertNull(engine.getLastSpokenText());

        // The engine reports that it is ready, as the system's TTS service does.
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        screen.findViewById(R.id.pronounce_btn).performClick();
        assertEquals("Hola Mundo", engine.getLastSpokenText());
        assertEquals(TextToSpeech.QUEUE_FLUSH, engine.getQueueMode());
    }
}
