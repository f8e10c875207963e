/*
 * Function that, when applied to a Completer, posts an OptionsUpdateTask onto the owning
 * ControlSession's executor and returns a label naming the operation. It returns at once, before
 * the task runs, so the session changes later and the Completer is settled elsewhere.
 */
package camera2;

import control.ControlSession;

import app.futures.Completer;
import concurrent.Function;

import java.util.concurrent.Executor;

public final class OptionsDispatcher implements Function {
    public final int kind;

    public final ControlSession owner;

    public OptionsDispatcher(ControlSession controlSession, int kind) {
        this.kind = kind;
        owner = controlSession;
    }

    @Override // concurrent.Function
    public final Object apply(Completer completer) {
        // Kind 0 posts task kind 1 with the add label; any other kind posts task kind 0 with the
        // clear label.
        switch (kind) {
            case 0:
                ControlSession controlSession = owner;
                ((Executor) controlSession.executor).execute(new OptionsUpdateTask(controlSession, completer, 1));
                return "addCaptureRequestOptions";
            default:
                ControlSession controlSession2 = owner;
                ((Executor) controlSession2.executor).execute(new OptionsUpdateTask(controlSession2, completer, 0));
                return "clearCaptureRequestOptions";
        }
    }
}
