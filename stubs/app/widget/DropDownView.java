// Stand-in for AndroidX AppCompat (renamed internals): the drop-down list view.
package app.widget;

public class DropDownView {
    public Runnable pendingRunnable;

    public void drawableStateChanged() {
    }
}
