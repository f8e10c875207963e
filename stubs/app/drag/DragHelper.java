// Stand-in for AndroidX Custom View (renamed internals): ViewDragHelper.
package app.drag;

public class DragHelper {
    public boolean continueSettling() {
        return false;
    }

    public boolean o(int left, int top) {
        return false;
    }
}
