// Stand-in for AndroidX AppCompat: ActionMenuView (renamed members).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.widget.OverflowPresenter;
import menu.MenuCallback;
import widget.MenuItemClickHandler;

/**
 * Only a plain LinearLayout here, unlike AppCompat's, which measures and lays out menu items.
 */
public class ActionMenuView extends LinearLayout {
    public MenuCallback A0;
    public MenuItemClickHandler F0;
    public OverflowPresenter y0;

    public ActionMenuView(Context context) {
        super(context);
    }

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
