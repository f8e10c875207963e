// Stand-in for Play services Tasks (renamed internals): a listener held under a lock.
package app.tasks;

public class TaskCallbackHolder {
    public final Object lock = new Object();
    public Object listener;
}
