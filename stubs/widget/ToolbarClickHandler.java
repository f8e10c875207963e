// Stand-in for AndroidX AppCompat (renamed internals): Toolbar's menu item click handler.
package widget;

public class ToolbarClickHandler implements MenuItemClickHandler {
    public Object owner;
}
