// Stand-in for the MaterialSpinner library: a view that shows the chosen item.
package com.jaredrummler.materialspinner;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import app.language.LanguageSelector;

public class MaterialSpinner extends TextView {
    private String[] items = new String[0];
    private LanguageSelector listener;
    private AlertDialog popup;

    public MaterialSpinner(Context context) {
        super(context);
        setOnClickListener(v -> expand());
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> expand());
    }

    public void setItems(String[] items) {
        this.items = items;
        setSelectedIndex(0);
    }

    public void setOnItemSelectedListener(LanguageSelector listener) {
        this.listener = listener;
    }

    /** Shows the item at index; only a pick by the user tells the listener. */
    public void setSelectedIndex(int index) {
        setText(items.length > index ? items[index] : "");
    }

    /** Opens the list; picking an item shows it and tells the listener. */
    private void expand() {
        popup = new AlertDialog.Builder(getContext()).setItems(items, (dialog, which) -> {
            setSelectedIndex(which);
            if (listener != null) {
                listener.onLanguageSelected(which);
            }
        }).show();
    }

    /** Closes the list. */
    public void c() {
        if (popup != null) {
            popup.dismiss();
        }
    }
}
