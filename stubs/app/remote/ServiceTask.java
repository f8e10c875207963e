// Stand-in for Play Core: a task that calls the Play Store's service.
package app.remote;

import app.tasks.TaskSource;

/** Runs a call to the store service; a call that throws fails its task. */
public final class ServiceTask implements Runnable {
    public final TaskSource source;
    public final Runnable call;

    public ServiceTask(ServiceConnector connector, TaskSource source, TaskSource cancellation, Runnable call) {
        this.source = source;
        this.call = call;
    }

    @Override
    public void run() {
        try {
            call.run();
        } catch (RuntimeException e) {
            source.setException(e);
        }
    }
}
