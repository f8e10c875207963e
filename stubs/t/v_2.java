// Stand-in for CameraX Camera2 (renamed internals): a state observer.
package t;

public class v_2 {
    public void h(Object value) {
    }
}
