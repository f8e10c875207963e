// Stand-in for Play services Tasks (renamed internals): completes a source when both tasks end.
package continuations;

import java.util.concurrent.atomic.AtomicBoolean;

import app.tasks.TaskSource;
import common.Holder;

public class CompletionListener {
    public CompletionListener(TaskSource source, AtomicBoolean flag, Holder holder, int kind) {
    }
}
