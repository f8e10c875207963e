// Stand-in for Material Components (renamed internals): BottomSheetBehavior's state settler.
package app.sheet;

public class StateSettler {
    public boolean pending;
    public Object behavior;
    public int targetState;

    public void settleTo(int state) {
    }
}
