// Stand-in for CameraX Camera2 (renamed internals): the device quirks.
package w;

public final class a_2 {
    public static s5.e_2 a;
}
