package app.remote;

import app.tasks.TaskSource;

/** Runs a call to the store service; a call that throws fails its task. */
public final class ServiceTask implements Runnable {
    public final ServiceConnector connector;
    public final TaskSource source;
    public final TaskSource cancellation;
    public final Runnable call;

    public ServiceTask(ServiceConnector connector, TaskSource source, TaskSource cancellation, Runnable call) {
        this.connector = connector;
        this.source = source;
        this.cancellation = cancellation;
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
