// Stand-in for OkHttp (renamed internals): TaskRunner.
package app.okhttp.runner;

public class TaskRunner {
    public static TaskRunner GLOBAL;

    public Object now() {
        return null;
    }
}
