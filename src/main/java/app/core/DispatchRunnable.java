/*
 * Runs one of many unrelated deferred actions, chosen by kind and applied to target, so a single
 * Runnable class can be posted wherever a Runnable is accepted. Each case casts target to the type
 * it expects, so kind and target must be paired correctly at construction, or run throws
 * ClassCastException. The no-arg constructor gives kind 0 with a null target, which has to be
 * assigned before run. The cases cover measurement trigger registration, widget and toolbar
 * follow-ups, wake-lock timeout, ad failure callbacks, rate-and-exit dialogs, worker execution,
 * content fetching, bottom-sheet settling and overlay touch handling.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView$SearchAutoComplete;
import androidx.appcompat.widget.Toolbar;
import androidx.work.Worker;

import com.google.android.gms.internal.ads.U5_2;
import com.google.android.gms.internal.ads.Uc;
import com.google.android.gms.internal.ads.V9;
import com.google.android.gms.internal.ads.a8;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.pelvalix.translator.text.recognize.R;
import com.pelvalix.translator.text.recognize.activities.MainActivity;
import com.pelvalix.translator.text.recognize.activities.SettingActivity;
import com.pelvalix.translator.text.recognize.service.ScreenOverlayService;
import app.adclient.AdListener;
import app.adclient.AdLoaderStub;
import app.adclient.AdManagerStub;
import app.adclient.InitializationStub;
import app.adinternal.ContentFetchController;
import app.adoverlay.OverlayController;
import app.adutil.AdLog;
import app.drag.DragHelper;
import app.future.TaskFuture;
import app.overlay.capture.OverlayTouchListener;
import app.power.TimedWakeLock;
import app.shared.WorkResult;
import app.sheet.StateSettler;
import app.tasks.TaskCallbackHolder;
import app.tasks.TaskListener;
import app.ui.DialogClickListener;
import app.ui.DialogDismissListener;
import app.ui.RatingListener;
import app.widget.DropDownView;
import app.widget.OverflowPresenter;

import java.util.Collections;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    /**
     * Public and non-final so that an instance made with the no-arg constructor can be given its
     * target afterwards.
     */
    public Object target;

    public DispatchRunnable() {
        this.kind = 0;
    }

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                MeasurementHost measurementHost = (MeasurementHost)target;
                // The config is checked and made ready before getEligibility is read, so
                // eligibility is never taken from an unprepared config.
                MeasurementHost.checkConfig(measurementHost.config);
                MeasurementConfig config = measurementHost.config;
                config.ensureReady();
                // Only eligibility 1 registers the trigger, by running TaskRunnable kind 3 against
                // the trigger service on a new thread. Every other value just logs.
                if (config.getEligibility() == 1) {
                    TriggerService triggerService = measurementHost.triggerService;
                    MeasurementHost.checkService(triggerService);
                    TaskRunnable taskRunnable = new TaskRunnable(3);
                    taskRunnable.target = triggerService;
                    new Thread(taskRunnable).start();
                    return;
                }
                ServiceState serviceState = measurementHost.serviceState;
                MeasurementHost.checkState(serviceState);
                serviceState.eventLog.log("registerTrigger called but app not eligible");
                return;
            case 1:
                DropDownView dropDownView = (DropDownView) this.target;
                // The pending reference is cleared before the refresh, so the view knows no
                // runnable is still queued when its drawable state updates.
                dropDownView.pendingRunnable = null;
                dropDownView.drawableStateChanged();
                return;
            case 2:
                SearchView$SearchAutoComplete autoComplete = (SearchView$SearchAutoComplete)target;
                // The keyboard is shown only while k0 is set, and k0 is then cleared, so running
                // this again does nothing.
                if (autoComplete.k0) {
                    ((InputMethodManager) autoComplete.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(autoComplete, 0);
                    autoComplete.k0 = false;
                    return;
                }
                return;
            case 3: {
                // Each null check returns quietly, so a post that runs after the toolbar's menu
                // view or presenter is gone has no effect.
                ActionMenuView actionMenuView = ((Toolbar) target).f0_3;
                if (actionMenuView != null) {
                    OverflowPresenter presenter = actionMenuView.y0;
                    if (presenter != null) {
                        presenter.showOverflow();
                        return;
                    }
                    return;
                }
                return;
            }
            case 4:
                TimedWakeLock wakeLock = (TimedWakeLock) this.target;
                // Holding wakeLock.lock makes the held check and the releases one step relative to
                // other code that locks the same object.
                synchronized (wakeLock.lock) {
                    if (wakeLock.isHeld()) {
                        Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        // One hold is released first. If the lock is still held, for example after
                        // 3 nested acquisitions, holdCount is forced to 1 and released fully, so
                        // the timeout always ends with the lock freed.
                        wakeLock.releaseOnce();
                        if (wakeLock.isHeld()) {
                            wakeLock.holdCount = 1;
                            wakeLock.releaseFully();
                            return;
                        }
                        return;
                    }
                    return;
                }
            case 5:
                try {
                    AdListener listener = ((AdLoaderStub) this.target).loader.listener;
                    if (listener != null) {
                        // The code 1 is passed through to the listener. A RemoteException is
                        // logged as a warning and not rethrown, so the posting thread keeps
                        // running.
                        listener.onAdFailedToLoad(1);
                        return;
                    }
                    return;
                } catch (RemoteException e) {
                    AdLog.logWarning("Could not notify onAdFailedToLoad event.", e);
                    return;
                }
            case 6:
                try {
                    AdListener listener = ((AdManagerStub) this.target).listener;
                    if (listener != null) {
                        listener.onAdFailedToLoad(1);
                        return;
                    }
                    return;
                } catch (RemoteException e2) {
                    AdLog.logWarning("Could not notify onAdFailedToLoad event.", e2);
                    return;
                }
            case 7:
                try {
                    V9 statusListener = ((InitializationStub) this.target).statusListener;
                    if (statusListener != null) {
                        // Completion is reported with an empty status list, and remote failures
                        // are only logged.
                        statusListener.W1(Collections.emptyList());
                        return;
                    }
                    return;
                } catch (RemoteException e3) {
                    AdLog.logWarning("Could not notify onComplete event.", e3);
                    return;
                }
            case 8:
                try {
                    Uc uc = (Uc)target;
                    // A null target is skipped, and a remote failure is logged under the #007
                    // message instead of being thrown.
                    if (uc != null) {
                        uc.A(1);
                        return;
                    }
                    return;
                } catch (RemoteException e4) {
                    AdLog.logRemoteError("#007 Could not call remote method.", e4);
                    return;
                }
            case 9:
                TaskCallbackHolder holder = (TaskCallbackHolder) this.target;
                // The listener is read and called under holder.lock, so onNotify runs while the
                // lock is held and cannot interleave with other code that locks it.
                synchronized (holder.lock) {
                    TaskListener listener = (TaskListener) holder.listener;
                    if (listener != null) {
                        listener.onNotify();
                        return;
                    }
                    return;
                }
            case 10:
                ((MaterialSpinner) this.target).c();
                return;
            case 11:
                ((OverlayController) this.target).onDelayElapsed();
                return;
            case 12: {
                MainActivity mainActivity = (MainActivity)target;
                Dialog dialog = new Dialog(mainActivity);
                // Cases 12 and 13 build the same dialog and differ only in the kind values given
                // to their listeners: 0, 0, 0 here and 1, 1, 2 for the settings screen.
                dialog.setContentView(R.layout.dialog_rate_exit);
                dialog.setCancelable(true);
                dialog.getWindow().setBackgroundDrawableResource(R.color.dialog_background);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View cancelView = (TextView) dialog.findViewById(R.id.exitCancel);
                View closeAppView = (TextView) dialog.findViewById(R.id.exitCloseApp);
                RatingBar ratingBar = (RatingBar)dialog.findViewById(R.id.exitRating);
                ratingBar.setOnRatingBarChangeListener(new RatingListener(this, dialog, 0));
                cancelView.setOnClickListener(new DialogDismissListener(dialog, 0));
                closeAppView.setOnClickListener(new DialogClickListener(this, 0, dialog));
                dialog.show();
                return;
            }
            case 13: {
                SettingActivity settingActivity = (SettingActivity) this.target;
                Dialog dialog = new Dialog(settingActivity);
                dialog.setContentView(R.layout.dialog_rate_exit);
                dialog.setCancelable(true);
                dialog.getWindow().setBackgroundDrawableResource(R.color.dialog_background);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View cancelView = (TextView) dialog.findViewById(R.id.exitCancel);
                View closeAppView = (TextView) dialog.findViewById(R.id.exitCloseApp);
                ((RatingBar)dialog.findViewById(R.id.exitRating)).setOnRatingBarChangeListener(new RatingListener(this, dialog, 1));
                cancelView.setOnClickListener(new DialogDismissListener(dialog, 1));
                closeAppView.setOnClickListener(new DialogClickListener(this, 2, dialog));
                dialog.show();
                return;
            }
            case 14:
                Worker worker = (Worker)target;
                try {
                    WorkResult result = worker.doWork();
                    // Success goes to h0.k. Any Throwable from doWork, Errors included, goes to
                    // h0.l, so a failure always completes the result instead of escaping the
                    // thread.
                    worker.h0.k(result);

                    return;
                }
                catch (Throwable e) {
                    worker.h0.l(e);
                    return;
                }
            case 15:
                TaskFuture future = (TaskFuture) target;
                future.runPending();
                return;
            case 16:
                ContentFetchController controller = (ContentFetchController)target;
                // Fetching proceeds only when the controller is enabled, is not both active and
                // visible, and the a8.b flag is on.
                if (controller.enabled && !(controller.isActive() && controller.isVisible())) {
                    if (a8.b.q().booleanValue()) {
                        synchronized (controller.lock) {
                            if (Looper.getMainLooper() != null) {
                                // The hash thread is created lazily under controller.lock and
                                // reused, and X, checked under Z, ensures start() is called at
                                // most once. A second run only logs.
                                if (controller.hashThread == null) {
                                    controller.hashThread = new U5_2();
                                }
                                U5_2 hashThread = controller.hashThread;
                                synchronized (hashThread.Z) {
                                    if (hashThread.X) {
                                        AdLog.logDebug("Content hash thread already started, quitting...");
                                    } else {
                                        hashThread.X = true;
                                        hashThread.start();
                                    }
                                }
                                // This is logged whenever a main looper exists, including when the
                                // thread had already been started.
                                AdLog.logInfo("start fetching content...");
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            case 17: {
                StateSettler settler = (StateSettler)target;
                // pending is cleared first, so a new settle can be scheduled from within this run.
                settler.pending = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior)settler.behavior;
                DragHelper dragHelper = bottomSheetBehavior.M;
                // While the drag helper is still settling, settleTo is called again for the same
                // target state. Once it stops, the state is applied directly, but only when L is
                // 2.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settler.settleTo(settler.targetState);
                    return;
                } else if (bottomSheetBehavior.L == 2) {
                    bottomSheetBehavior.C(settler.targetState);
                    return;
                } else {
                    return;
                }
            }
            default:
                OverlayTouchListener overlayTouchListener = (OverlayTouchListener) this.target;
                // moved is set before the settings panel opens on the listener's service.
                overlayTouchListener.moved = true;
                ScreenOverlayService.showSettingsPanel(overlayTouchListener.service);
                return;
        }
    }
}
