package app.image;

import android.content.Context;
import android.preference.PreferenceManager;

/** The saved choice of the language to translate into. */
public final class LanguageNames {
    private LanguageNames() {
    }

    /** The display name saved under "firstLang" in the default prefs; English until one is saved. */
    public static String getSelectedLanguage(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("firstLang", "English");
    }
}
