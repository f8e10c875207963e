/*
 * Combines a flag reader, a menu callback that does nothing and a task starter in one class, where
 * an int kind picks the flag. getValue returns one of five measurement Boolean flags. startTask
 * runs its argument on a new WorkerThread and reports success at once.
 */
package app.core;

import com.google.android.gms.internal.measurement.B3_2;
import com.google.android.gms.internal.measurement.C3_2;
import com.google.android.gms.internal.measurement.F3_2;
import com.google.android.gms.internal.measurement.H3_2;
import com.google.android.gms.internal.measurement.I3_2;
import com.google.android.gms.internal.measurement.p4_2;
import com.google.android.gms.internal.measurement.r4_2;
import com.google.android.gms.internal.measurement.s4_2;
import com.google.android.gms.internal.measurement.v4_2;
import com.google.android.gms.internal.measurement.x4_2;
import com.google.android.gms.internal.measurement.y4_2;
import com.google.android.gms.internal.measurement.z3;

import app.adutil.StartResult;
import app.adutil.StarterConfig;
import app.adutil.TaskStarter;
import app.callbacks.CallbackSource;
import app.menu.MenuCallback;
import app.menu.MenuModel;
import app.threads.WorkerThread;

public final class AppTaskHandler implements ValueSupplier, MenuCallback, TaskStarter, CallbackSource {
    /**
     * The StarterConfig constructor sets this to 8, which getValue treats like any other value
     * outside 0 to 3, through the default branch.
     */
    public final int kind;

    public AppTaskHandler(int kind) {
        this.kind=kind;
    }

    @Override
    public Object getValue() {
        switch (kind) {
            case 0: return (Boolean) ((B3_2) ((C3_2)z3.Y.get())).b.a();
            case 1: return (Boolean) ((x4_2) ((y4_2)v4_2.Y.get())).a.a();
            case 2: return (Boolean) ((r4_2) ((s4_2)p4_2.Y.get())).d.a();
            case 3: return (Boolean) ((r4_2) ((s4_2)p4_2.Y.get())).a.a();
            default: return (Boolean)((H3_2)((I3_2) F3_2.Y.get())).a.a();
        }
    }

    @Override
    public final StartResult startTask(String argument) {
        new WorkerThread(1, argument).start();
        // SUCCESS is returned right after start(), before the thread has done any work, so
        // failures inside the worker never reach this result.
        return StartResult.SUCCESS;
    }

    @Override
    public final boolean canHandle(MenuModel menu) {
        // Declines every menu it is offered.
        return false;
    }

    @Override
    public final void onChanged(MenuModel menu, boolean state) {}

    public AppTaskHandler(StarterConfig config) {
        // The config argument is not read. Only the kind is fixed, at 8.
        this.kind=8;
    }
}
