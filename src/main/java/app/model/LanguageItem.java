/*
 * Maps a UI language's native display name to its locale code through a table built once, when the
 * class loads. Each new item looks up its own code by name.
 */
package app.model;

import java.util.HashMap;
import java.util.Map;

/** One UI language of the language screen: its own name and its locale code. */
public final class LanguageItem {
    private static final Map<String, String> CODES = new HashMap<>();

    static {
        String[] pairs = {
                "English", "en", "العربية", "ar", "বাংলা", "bn", "български", "bg", "中文", "zh",
                "Dansk", "da", "Nederlands", "nl", "Suomi", "fi", "Français", "fr", "Deutsch", "de",
                "हिन्दी", "hi", "Bahasa Indonesia", "id", "Italiano", "it", "日本語", "ja", "한국어", "ko",
                "Bahasa Melayu", "ms", "فارسی", "fa", "Polski", "pl", "Português", "pt", "Română", "ro",
                "Русский", "ru", "Español", "es", "Kiswahili", "sw", "Svenska", "sv", "ไทย", "th",
                "Türkçe", "tr", "українська", "uk", "اردو", "ur", "Tiếng Việt", "vi",
        };
        // The array alternates name and code, so the loop steps by two. For example, i = 0 stores
        // "English" → "en", and i = 2 stores "العربية" → "ar".
        for (int i = 0; i < pairs.length; i += 2) {
            CODES.put(pairs[i], pairs[i + 1]);
        }
    }

    public final String name;
    public final String code;

    public LanguageItem(String name) {
        this.name = name;
        // A name that is not in the table gets a null code, which then travels on as the item's
        // code.
        this.code = CODES.get(name);
    }
}
