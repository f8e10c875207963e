// Stand-in for CameraX Camera2 (renamed internals): ZslControlImpl.
package t;

import A.P_2;

public class q0_2 {
    public Buffer b;

    public static class Buffer {
        public void p(P_2 image) {
        }
    }
}
