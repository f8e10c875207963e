// Stand-in for AndroidX AppCompat (renamed internals): MenuBuilder.Callback.
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    void onAddMenuProvider(MenuModel menu);

    boolean onMenuItemSelected(MenuModel menu, MenuItem item);
}
