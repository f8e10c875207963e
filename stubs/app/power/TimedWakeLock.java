// Stand-in for Play services' WakeLock (renamed).
package app.power;

public class TimedWakeLock {
    public final Object lock = new Object();
    public String tag;
    public int holdCount;

    public boolean isHeld() {
        // Always false here, even when held.
        return false;
    }

    public void releaseOnce() {
    }

    public void releaseFully() {
    }
}
