/*
 * Holds a single MainActivity reference, set once in the constructor.
 */
package app.ui;

import com.pelvalix.translator.text.recognize.activities.MainActivity;

public final class ActivityHolder {
    public final MainActivity activity;

    public ActivityHolder(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
