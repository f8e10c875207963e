// Stand-in for CameraX Camera2 interop (renamed internals): completes a pending options update.
package runnables;

public class CompletionListener implements Runnable {
    public CompletionListener(Object owner, int kind) {
    }

    @Override
    public void run() {
    }
}
