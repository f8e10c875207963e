// Stand-in for AndroidX AppCompat (renamed internals): MenuPresenter.Callback.
package app.menu;

public interface MenuCallback {
    boolean canHandle(MenuModel menu);

    void onChanged(MenuModel menu, boolean state);
}
