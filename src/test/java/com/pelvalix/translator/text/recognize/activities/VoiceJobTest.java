/*
 * Drives TextTranslate's speech button from end to end. It checks the recognizer intent the screen
 * starts (its action, request code 10 and the "en" language code for English), then feeds back two
 * candidate results. Only the first result should reach the input and be translated by the test
 * translation server.
 */
package com.pelvalix.translator.text.recognize.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;

import com.pelvalix.translator.text.recognize.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class VoiceJobTest {

    @BeforeClass
    public static void server() throws Exception {
        // Starts the shared translation server once for the whole class, because the final
        // translation depends on it.
        TextJobs.startServer();
    }

    @Test
    public void theFirstSpokenResultIsTranslated() throws Exception {
        TextTranslate screen = TextJobs.open("English", "Spanish").get();
        // Drops activities started earlier, so the next one read is the one the speech button
        // launches.
        shadowOf(screen).clearNextStartedActivities();
        screen.findViewById(R.id.speech_recognition).performClick();
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.getAction());
        assertEquals(10, request.requestCode);
        assertEquals("en", request.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));

        Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of("Hello world", "Hello word")));
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, heard);
        // Translation finishes off the test thread, so the test polls for output before asserting.
        TextJobs.waitUntil(() -> screen.outputText.length() > 0);

        assertEquals("Hello world", screen.inputText.getText().toString());
        assertEquals("Hola Mundo", screen.outputText.getText().toString());
    }
}
