// Stand-in for Google Play services Tasks: Task. It completes once, with a result or an exception,
// then tells its listeners, each on its executor (the calling thread where none is given).
package app.tasks;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import async.SuccessListener;
import tasks.CompletionListener;
import tasks.FailureListener;

public class PendingTask {
    private static final Executor IMMEDIATE = Runnable::run;

    private final Object lock = new Object();
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public final boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public final boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    public final Object getResult() {
        synchronized (lock) {
            if (exception != null) {
                throw new IllegalStateException(exception);
            }
            return result;
        }
    }

    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public final PendingTask addOnSuccessListener(Executor executor, SuccessListener listener) {
        return whenComplete(executor, () -> {
            if (isSuccessful()) {
                listener.onSuccess(getResult());
            }
        });
    }

    /** As in Play services, told on the main thread. */
    public final PendingTask addOnFailureListener(FailureListener listener) {
        return whenComplete(TaskExecutors.mainThread, () -> {
            if (!isSuccessful()) {
                listener.onFailure(getException());
            }
        });
    }

    public final PendingTask addOnCompleteListener(CompletionListener listener) {
        return whenComplete(IMMEDIATE, () -> listener.handleSettingsTask(this));
    }

    /** As addOnCompleteListener, told on the main thread. */
    public final PendingTask addOnCompleteListener(Activity activity, CompletionListener listener) {
        return whenComplete(TaskExecutors.mainThread, () -> listener.handleSettingsTask(this));
    }

    /** A continuation: library code chains through it, and nothing here runs it. */
    public final PendingTask i(Executor executor, Object continuation) {
        return this;
    }

    final boolean finish(Object value, Exception error) {
        List<Runnable> toRun;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = error;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
        return true;
    }

    private PendingTask whenComplete(Executor executor, Runnable action) {
        Runnable dispatch = () -> executor.execute(action);
        synchronized (lock) {
            if (!complete) {
                listeners.add(dispatch);
                return this;
            }
        }
        dispatch.run();
        return this;
    }
}
