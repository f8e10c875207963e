// Stand-in for AndroidX AppCompat (renamed internals): MenuPresenter.Callback.
package app.menu;

public interface MenuPresenter {
    boolean onSubMenuSelected(MenuBuilder menu);

    void closePanel(MenuBuilder menu, boolean allMenusAreClosing);
}
