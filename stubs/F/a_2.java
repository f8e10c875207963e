// Stand-in for CameraX (renamed internals): AsyncFunction.
package F;

public interface a_2 {
    a4.b_2 apply(Object input);
}
