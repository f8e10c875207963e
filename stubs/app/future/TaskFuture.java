// Stand-in for AndroidX Concurrent (renamed internals): a future that runs its pending work.
package app.future;

public class TaskFuture {
    public void runPending() {
    }
}
