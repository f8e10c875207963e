// Stand-in for AndroidX AppCompat (renamed internals): ActionMenuView.OnMenuItemClickListener.
package widget;

public interface MenuItemClickHandler {
}
