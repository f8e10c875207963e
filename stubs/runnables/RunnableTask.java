// Stand-in for Play services Tasks (renamed internals): a runnable as a continuation.
package runnables;

public class RunnableTask {
    public RunnableTask(Runnable runnable, int kind) {
    }
}
