/*
 * Builds a TaskSource around the value in a fresh Holder and registers one CompletionListener on
 * both input tasks through the shared static directExecutor, returning the source's task.
 */
package app.tasks;

import java.util.concurrent.atomic.AtomicBoolean;

import app.tasks.TaskSource;
import app.tasks.PendingTask;

import common.Holder;

import continuations.CompletionListener;

import executors.SimpleExecutor;

public abstract class TaskCombiner {
    public static final SimpleExecutor directExecutor = new SimpleExecutor(0);

    public static PendingTask whenBothComplete(PendingTask task1, PendingTask task2) {
        Holder holder = new Holder(26);
        TaskSource completionSource = new TaskSource((Holder) holder.value);
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        CompletionListener listener = new CompletionListener(completionSource, atomicBoolean, holder, 13);
        SimpleExecutor executor = directExecutor;
        // Both calls receive the same listener instance, so its AtomicBoolean and holder are
        // shared between the two tasks' registrations.
        task1.i(executor, listener);
        task2.i(executor, listener);
        return completionSource.task;
    }
}
