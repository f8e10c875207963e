// Stand-in for AndroidX AppCompat (renamed internals): ActionMenuPresenter.
package app.widget;

public class OverflowPresenter {
    public boolean showOverflow() {
        return false;
    }
}
