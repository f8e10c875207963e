package app.callbacks;

import app.model.LanguageItem;

import com.pelvalix.translator.text.recognize.activities.LanguageActivity;

/** Told when a language is picked in a list. Kind 2: the language screen keeps the choice for Continue. */
public final class LanguageSelectListener {
    public final Object target;
    public final int kind;

    public LanguageSelectListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void onSelect(LanguageItem item) {
        switch (kind) {
            case 2:
                // The Continue button carries the chosen code to selectLanguage.
                ((LanguageActivity) target).continueButton.setTag(item.code);
                return;
        }
    }
}
