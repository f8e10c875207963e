// Stand-in for Material Components: the Chip widget.
package com.google.android.material.chip;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import app.chip.ChipBackgroundDrawable;

public class Chip extends CheckBox {
    public static final Rect B0 = new Rect();

    public CompoundButton.OnCheckedChangeListener n0;
    public ChipBackgroundDrawable j0;
    public View.OnClickListener m0_3;

    public Chip(Context context) {
        super(context);
    }

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static Rect a(Chip chip) {
        return null;
    }

    public boolean c() {
        return false;
    }

    /**
     * Always null here, whereas Material's Chip returns the close icon content description that
     * was set.
     */
    public CharSequence getCloseIconContentDescription() {
        return null;
    }
}
