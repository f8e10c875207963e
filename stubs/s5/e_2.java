// Stand-in for CameraX (renamed internals): a set of device quirks.
package s5;

public class e_2 {
    public Object M(Class type) {
        return null;
    }
}
