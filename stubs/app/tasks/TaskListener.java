// Stand-in for Play services Tasks (renamed internals): a task listener.
package app.tasks;

public interface TaskListener {
    void onNotify();
}
