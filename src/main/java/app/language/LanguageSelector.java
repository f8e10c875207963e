package app.language;

/** Hears which entry of a language picker the user chose. */
public interface LanguageSelector {
    void onLanguageSelected(int index);
}
