// Stand-in for CameraX (renamed internals): an immediate future.
package F;

public class o_2 {
    public static a4.b_2 Z;
}
