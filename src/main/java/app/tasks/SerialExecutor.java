/*
 * Keeps a tail task that enqueue replaces with one made from the old tail, delegate and a
 * RunnableTask around the runnable; execute skips the tail and hands work straight to delegate.
 */
package app.tasks;

import app.tasks.PendingTask;

import app.reflect.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import runnables.RunnableTask;

public final class SerialExecutor implements Executor {
    public final Object lock = new Object();
    public PendingTask tail = Tasks.forResult(null);
    public final ExecutorService delegate;

    public SerialExecutor(ExecutorService executorService) {
        delegate = executorService;
    }

    public final PendingTask enqueue(Runnable runnable) {
        // Reading and replacing tail under one lock stops two callers from building on the same
        // tail.
        synchronized (lock) {
            PendingTask chained = tail.i(delegate, new RunnableTask(runnable, 28));
            tail = chained;
            return chained;
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        delegate.execute(runnable);
    }
}
