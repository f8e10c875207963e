/*
 * Tests the language picker on first run and when opened from settings. choose finds a row by its
 * visible name, clicks it, presses Continue and returns the started intent. The tests then check
 * the code saved under getLang in the language preferences and which screen comes next. The
 * onboard_activity_visible flag decides the route: unset leads to OnBoardingScreen, while set
 * leads to MainActivity and the picker finishes.
 */
package com.pelvalix.translator.text.recognize.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvalix.translator.text.recognize.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LanguageJobTest {
    /**
     * Application context, used to read the same SharedPreferences files the activity writes.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** Picks the language shown under this name and presses Continue; returns the next screen's intent. */
    private static Intent choose(LanguageActivity activity, String name) {
        // Rows sit inside the first child of languageList, not directly in languageList.
        ViewGroup items = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.languageList)).getChildAt(0);
        for (int i = 0; i < items.getChildCount(); i++) {
            // Every row whose text matches is clicked, because the loop does not stop at the first
            // match.
            if (((TextView) items.getChildAt(i)).getText().toString().equals(name)) {
                items.getChildAt(i).performClick();
            }
        }
        activity.findViewById(R.id.continueButton).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstRunListsTheLanguagesAndTheChoiceLocalisesOnboarding() {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        ViewGroup items = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.languageList)).getChildAt(0);
        // Exactly 29 rows are expected, so adding or removing a language changes this count.
        assertEquals(29, items.getChildCount());

        // On first run, back press does not finish the picker.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        Intent next = choose(activity, "Français");
        assertEquals(OnBoardingScreen.class.getName(), next.getComponent().getClassName());
        assertEquals("fr", app.getSharedPreferences("language", 0).getString("getLang", null));
        OnBoardingScreen onboarding = Robolectric.buildActivity(OnBoardingScreen.class, next).setup().get();
        // The onboarding screen's resources must already use the picked locale, fr here.
        assertEquals("fr", onboarding.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void fromSettingsTheChoiceReturnsToTheMainMenu() {
        // Marks onboarding as seen, so the picker follows the route used when it is opened from
        // settings.
        app.getSharedPreferences("onboard_activity", 0).edit().putBoolean("onboard_activity_visible", true).commit();
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        Intent next = choose(activity, "Deutsch");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("de", app.getSharedPreferences("language", 0).getString("getLang", null));
        assertTrue(activity.isFinishing());
    }
}
