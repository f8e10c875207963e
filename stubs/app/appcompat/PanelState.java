// Stand-in for AndroidX AppCompat (renamed internals): a panel's state.
package app.appcompat;

import app.menu.MenuBuilder;

public class PanelState {
    public MenuBuilder menu;
    public int featureId;
}
