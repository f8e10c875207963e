// Stand-in for AndroidX AppCompat (renamed internals): AppCompatDelegateImpl.
package app.appcompat;

import android.view.Window;

import app.menu.MenuBuilder;

public class AppDelegate {
    public boolean hasMenu;
    public Window window;
    public boolean isCallbackBlocked;
    public PanelState[] panels;

    /**
     * The body is empty, so no panel is shown, unlike in AppCompat.
     */
    public void reopenPanel(int featureId, PanelState panel, MenuBuilder menu) {
    }

    public void dismissPanel(PanelState panel, boolean doCallback) {
    }
}
