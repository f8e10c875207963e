// Stand-in for CameraX Camera2 (renamed internals): a posted task.
package i4;

public class e_2 implements Runnable {
    public e_2(Object owner, int kind, Object argument) {
    }

    @Override
    public void run() {
    }
}
