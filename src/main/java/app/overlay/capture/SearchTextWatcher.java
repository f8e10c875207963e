/*
 * Filters the language picker as the user types. Each text change rebuilds filteredItems from
 * items. An empty query keeps every item; otherwise each item whose name contains the query,
 * ignoring case, is kept in its original order. The method then calls languageAdapter.a.b().
 */
package app.overlay.capture;

import android.text.Editable;
import android.text.TextWatcher;

import com.pelvalix.translator.text.recognize.service.ScreenOverlayService;

import java.util.Iterator;

import app.adapter.LanguageAdapter;
import model.TextItem;

/**
 * Filters the language list held in service.languageAdapter, so the picker must have set it before
 * typing starts.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final ScreenOverlayService service;

    public SearchTextWatcher(ScreenOverlayService service) {
        this.service = service;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        LanguageAdapter languageAdapter = this.service.languageAdapter;
        String query = charSequence.toString();
        // The list is cleared first so that a shortened query starts again from the full list;
        // e.g. typing "en" then deleting to "e" rescans every item rather than the earlier
        // matches.
        languageAdapter.filteredItems.clear();
        if (query.isEmpty()) {
            languageAdapter.filteredItems.addAll(languageAdapter.items);
        } else {
            // Both sides use toLowerCase with the default locale, so "ENG" matches "English".
            String lowerCase = query.toLowerCase();
            Iterator it = languageAdapter.items.iterator();
            while (it.hasNext()) {
                TextItem textItem = (TextItem) it.next();
                if (textItem.name.toLowerCase().contains(lowerCase)) {
                    languageAdapter.filteredItems.add(textItem);
                }
            }
        }
        languageAdapter.a.b();
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }
}
