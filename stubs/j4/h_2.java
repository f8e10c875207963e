// Stand-in for CameraX Camera2 (renamed internals): a 3A result check.
package j4;

public class h_2 {
    public h_2(int kind) {
    }
}
