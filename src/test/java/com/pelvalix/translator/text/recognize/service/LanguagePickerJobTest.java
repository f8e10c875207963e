/*
 * Checks the result popup's language picker. It opens showing the current target language and a
 * searchable list of rows. Picking a row saves it under the "firstLang" preference, updates the
 * popup's target label and translates the recognized text again. The test starts in English so the
 * later Spanish translation shows the change.
 */
package com.pelvalix.translator.text.recognize.service;

import static com.pelvalix.translator.text.recognize.service.ScreenJobs.shown;
import static com.pelvalix.translator.text.recognize.service.ScreenJobs.tap;
import static com.pelvalix.translator.text.recognize.service.ScreenJobs.text;
import static com.pelvalix.translator.text.recognize.service.ScreenJobs.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvalix.translator.text.recognize.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w720dp-h1280dp")
public class LanguagePickerJobTest {
    private ServiceController<ScreenOverlayService> service;

    @After
    public void stopService() {
        ScreenJobs.stop(service);
    }

    /** The picker's rows, as listed now. */
    private static List<TextView> rows(View picker) {
        // The picker list's first child holds the rows, so each of its children is read as one
        // TextView, reflecting any filter the search box applies.
        ViewGroup list = (ViewGroup) ((ViewGroup) picker.findViewById(R.id.pickerList)).getChildAt(0);
        List<TextView> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add((TextView) list.getChildAt(i));
        }
        return rows;
    }

    @Test
    public void aSearchedAndPickedLanguageTranslatesTheTextAgain() throws Exception {
        service = ScreenJobs.start(R.id.translateFullScreen, "English");
        ScreenOverlayService svc = service.get();
        tap(ScreenOverlayService.bubbleView);
        ScreenJobs.showScreen(svc, "Hello world", 100, 400);
        waitUntil(() -> ScreenOverlayService.translatedTextView != null && ScreenOverlayService.translatedTextView.length() > 0);

        svc.resultView.findViewById(R.id.changeLanguage).performClick();
        View picker = ScreenOverlayService.overlayView;
        assertTrue(shown(picker));
        assertEquals("English", text(picker, R.id.pickerLanguage));
        // With an empty search, all 101 rows are listed.
        assertEquals(101, rows(picker).size());
        ((EditText) picker.findViewById(R.id.pickerSearch)).setText("SPAN");
        // The search ignores case here: "SPAN" leaves exactly one row, Spanish.
        List<TextView> found = rows(picker);
        assertEquals(1, found.size());
        assertEquals("Spanish", found.get(0).getText().toString());

        found.get(0).performClick();
        assertFalse(shown(picker));
        // The pick lands under the same "firstLang" key that ScreenJobs.start set to English.
        assertEquals("Spanish", PreferenceManager.getDefaultSharedPreferences(svc).getString("firstLang", null));
        assertEquals("Spanish", text(svc.resultView, R.id.targetLanguage));
        // The new translation runs in the background, so the text is polled until it becomes the
        // Spanish one.
        waitUntil(() -> text(svc.resultView, R.id.translatedText).equals("Hola Mundo"));
        assertEquals("Hola Mundo", text(svc.resultView, R.id.translatedText));

        svc.resultView.findViewById(R.id.changeLanguage).performClick();
        // Closing the picker without a pick just removes it.
        ScreenOverlayService.overlayView.findViewById(R.id.pickerClose).performClick();
        assertFalse(shown(ScreenOverlayService.overlayView));
    }
}
