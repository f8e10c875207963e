/*
 * Handles a toolbar click on the target given at construction, choosing the action by kind.
 */
package app.navigation;

import android.app.Activity;
import android.view.View;

/** A toolbar's navigation click. Kind 4: closes the screen. */
public final class ToolbarClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ToolbarClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            // The target must be an Activity here. Every other kind ignores the click.
            case 4:
                ((Activity) target).finish();
                return;
        }
    }
}
