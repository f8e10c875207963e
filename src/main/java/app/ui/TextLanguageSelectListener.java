/*
 * Applies a language choice on the translate screen: mode 0 handles the source list, any other
 * mode the result list. Choosing the language already set on the other side swaps the two pairs
 * and refreshes both; otherwise the chosen name and code are written into the existing pair and
 * only that side is refreshed.
 */
package app.ui;

import android.widget.Toast;

import com.pelvalix.translator.text.recognize.R;
import com.pelvalix.translator.text.recognize.activities.TextTranslate;

import app.language.LanguageSelector;

import app.language.LanguagePair;

public final class TextLanguageSelectListener implements LanguageSelector {
    public final TextTranslate translateScreen;
    public final int mode;

    public TextLanguageSelectListener(TextTranslate textTranslate, int mode) {
        this.mode = mode;
        this.translateScreen = textTranslate;
    }

    @Override
    public final void onLanguageSelected(int position) {
        switch (this.mode) {
            case 0:
                TextTranslate screen = translateScreen;
                // Position 0 matching the result language only shows a toast; for example, if the
                // result is English and source entry 0 is English, nothing changes, while an
                // English entry at position 5 would swap.
                if (position == 0 && screen.sourceLanguageNames[position].equals(screen.resultLanguage.name)) {
                    Toast.makeText(screen, "Same language", Toast.LENGTH_SHORT).show();
                } else if (screen.sourceLanguageNames[position].equals(screen.resultLanguage.name)) {
                    // Picking the current result language swaps source and result
                    LanguagePair previousSource = screen.sourceLanguage;
                    // The two pair references are exchanged, so both select calls below are needed
                    // to refresh both sides.
                    screen.sourceLanguage = screen.resultLanguage;
                    screen.resultLanguage = previousSource;
                    screen.selectSourceLanguage();
                    screen.selectResultLanguage();
                    Toast.makeText(screen, screen.getString(R.string.language_swapped), Toast.LENGTH_SHORT).show();
                } else {
                    // The existing LanguagePair object is changed in place, so every other holder
                    // of this reference sees the new code and name.
                    LanguagePair source = screen.sourceLanguage;
                    String code = screen.sourceLanguageCodes[position];
                    source.code = code;
                    LanguagePair updatedSource = screen.sourceLanguage;
                    String name = screen.sourceLanguageNames[position];
                    updatedSource.name = name;
                    screen.selectSourceLanguage();
                }
                break;
            default:
                TextTranslate resultScreen = translateScreen;
                // Unlike the source list, position 0 gets no special case here, so a match at any
                // position swaps.
                if (resultScreen.resultLanguageNames[position].equals(resultScreen.sourceLanguage.name)) {
                    // Picking the current source language swaps source and result
                    LanguagePair previousSource = resultScreen.sourceLanguage;
                    resultScreen.sourceLanguage = resultScreen.resultLanguage;
                    resultScreen.resultLanguage = previousSource;
                    resultScreen.selectSourceLanguage();
                    resultScreen.selectResultLanguage();
                    Toast.makeText(resultScreen, resultScreen.getString(R.string.language_swapped), Toast.LENGTH_SHORT).show();
                } else {
                    // Name and code are written into the existing result pair in place before the
                    // result side alone is refreshed.
                    LanguagePair result = resultScreen.resultLanguage;
                    String name = resultScreen.resultLanguageNames[position];
                    result.name = name;
                    LanguagePair updatedResult = resultScreen.resultLanguage;
                    String code = resultScreen.resultLanguageCodes[position];
                    updatedResult.code = code;
                    resultScreen.selectResultLanguage();
                }
                break;
        }
    }
}
