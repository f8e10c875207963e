// Stand-in for AndroidX AppCompat (renamed internals): MenuBuilder.
package app.menu;

import android.view.Menu;

public abstract class MenuBuilder implements Menu {
    public abstract MenuBuilder getRootMenu();
}
