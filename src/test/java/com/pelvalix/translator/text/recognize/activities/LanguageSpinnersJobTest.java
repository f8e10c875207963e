/*
 * Exercises the two MaterialSpinner language pickers on TextTranslate. Picking the other side's
 * language swaps the pair. The result list is the source list minus its first entry, and choices
 * hold across pause and resume. pick taps the latest AlertDialog's item at the name's index in the
 * array, so the array order must match the order the dialog shows. Checks read both the language
 * codes held by the screen and the text each spinner shows.
 */
package com.pelvalix.translator.text.recognize.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.pelvalix.translator.text.recognize.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LanguageSpinnersJobTest {

    /** Opens the spinner's list and picks name, as a user does. */
    private static void pick(MaterialSpinner spinner, String[] names, String name) {
        spinner.performClick();
        // A name absent from names gives indexOf -1, so names must be spelt exactly as in the
        // array.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(Arrays.asList(names).indexOf(name));
    }

    private static String shown(TextTranslate screen, int spinner) {
        return ((MaterialSpinner) screen.findViewById(spinner)).getText().toString();
    }

    @Test
    public void pickingTheOtherSidesLanguageSwapsThePair() {
        TextTranslate screen = TextJobs.open("English", "Spanish").get();
        // Picking English as the result while it is the source flips both sides. The source
        // becomes es, the result becomes en, and a language_swapped toast shows.
        pick(screen.resultSpinner, screen.resultLanguageNames, "English");

        assertEquals("es", screen.sourceLanguage.code);
        assertEquals("en", screen.resultLanguage.code);
        assertEquals("Spanish", shown(screen, R.id.spinner_slang));
        assertEquals("English", shown(screen, R.id.spinner_rlang));
        assertEquals(screen.getString(R.string.language_swapped), ShadowToast.getTextOfLatestToast());

        // French is on neither side, so picking it changes only the source.
        pick(screen.sourceSpinner, screen.sourceLanguageNames, "French");
        assertEquals("fr", screen.sourceLanguage.code);
        assertEquals("French", shown(screen, R.id.spinner_slang));
    }

    @Test
    public void everyLanguageButAutoDetectCanBePickedOnBothSides() {
        TextTranslate screen = TextJobs.open("English", "Spanish").get();
        // The result list equals the source list without its first entry, so every result name
        // also appears on the source side.
        assertEquals(Arrays.asList(screen.sourceLanguageNames).subList(1, screen.sourceLanguageNames.length),
                Arrays.asList(screen.resultLanguageNames));
        pick(screen.resultSpinner, screen.resultLanguageNames, "Zulu");
        assertEquals("zu", screen.resultLanguage.code);
    }

    @Test
    public void choicesSurvivePauseAndResume() {
        // Starts from Auto Detect and English, so picking German then Spanish changes each side
        // without matching the other and causing a swap.
        ActivityController<TextTranslate> controller = TextJobs.open("Auto Detect", "English");
        TextTranslate screen = controller.get();
        pick(screen.sourceSpinner, screen.sourceLanguageNames, "German");
        pick(screen.resultSpinner, screen.resultLanguageNames, "Spanish");
        controller.pause().resume();

        assertEquals("de", screen.sourceLanguage.code);
        assertEquals("es", screen.resultLanguage.code);
        assertEquals("German", shown(screen, R.id.spinner_slang));
        assertEquals("Spanish", shown(screen, R.id.spinner_rlang));
    }
}
