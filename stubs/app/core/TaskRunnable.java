// Stand-in for the Firebase measurement client (renamed internals): a posted task.
package app.core;

public class TaskRunnable implements Runnable {
    public Object target;

    public TaskRunnable(int kind) {
    }

    @Override
    public void run() {
    }
}
