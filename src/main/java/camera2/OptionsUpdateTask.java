/*
 * Runnable that makes its Completer the ControlSession's pending completer and, when the session
 * is active, starts a camera update whose result is handled by a CompletionListener. Any completer
 * already pending is first failed with a ControlException, so at most one caller waits at a time.
 * Both kinds run the same steps. It reads and writes session fields without locking;
 * OptionsDispatcher posts it to the session's executor.
 */
package camera2;

import camera.ControlException;

import futures.Futures;

import control.ControlSession;

import app.ui.CameraCallbacks;

import app.futures.Completer;

import util.FutureAdapter;

import runnables.CompletionListener;

import common.CameraHandle;

import java.util.concurrent.Executor;

public final class OptionsUpdateTask implements Runnable {
    public final int kind;

    public final ControlSession owner;

    public final Completer state;

    public OptionsUpdateTask(ControlSession controlSession, Completer completer, int kind) {
        this.kind = kind;
        this.owner = controlSession;
        this.state = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                ControlSession controlSession = this.owner;
                // The flag stays true when the session is inactive; it is reset only after an
                // update has been started.
                controlSession.isUpdating = true;
                ControlException controlException = new ControlException("Camera2CameraControl was updated with new options.");
                Completer completer = (Completer) controlSession.pendingCompleter;
                // An earlier caller still waiting gets an exception instead of a result, so only
                // the newest completer stays pending.
                if (completer != null) {
                    completer.setException(controlException);
                    controlSession.pendingCompleter = null;
                }
                controlSession.pendingCompleter = this.state;
                // When inactive, the new completer simply waits with no update started.
                if (controlSession.isActive) {
                    CameraHandle cameraHandle = (CameraHandle) controlSession.cameraControl;
                    // The listener runs on the session executor, the same executor this task is
                    // posted to.
                    Futures.from(FutureAdapter.getFuture(new CameraCallbacks(cameraHandle, 2))).addListener(new CompletionListener(controlSession, 20), (Executor) controlSession.executor);
                    controlSession.isUpdating = false;
                    return;
                }
                return;
            default:
                ControlSession controlSession2 = this.owner;
                controlSession2.isUpdating = true;
                ControlException controlException2 = new ControlException("Camera2CameraControl was updated with new options.");
                Completer completer2 = (Completer) controlSession2.pendingCompleter;
                if (completer2 != null) {
                    completer2.setException(controlException2);
                    controlSession2.pendingCompleter = null;
                }
                controlSession2.pendingCompleter = this.state;
                if (controlSession2.isActive) {
                    CameraHandle cameraHandle2 = (CameraHandle) controlSession2.cameraControl;
                    Futures.from(FutureAdapter.getFuture(new CameraCallbacks(cameraHandle2, 2))).addListener(new CompletionListener(controlSession2, 20), (Executor) controlSession2.executor);
                    controlSession2.isUpdating = false;
                    return;
                }
                return;
        }
    }
}
