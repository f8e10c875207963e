/*
 * Runs one deferred action chosen by an int kind, using four untyped argument slots whose meaning
 * depends on that kind. The constructor only stores the values, and run() casts them to the types
 * its branch needs. The code that builds a task must therefore put matching objects in matching
 * slots, or run() throws ClassCastException. The branches forward capture callbacks, submit to a
 * processor and settle a Completer, release a preview surface, schedule a transport event, fill
 * purchase plan labels, write session metadata, and lay text boxes over an overlay. All fields are
 * final, so a task never changes after it is built.
 */
package app.camera;

import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.internal.ads.Mn;
import com.pelvalix.translator.text.recognize.activities.AppPurchaseActivity;
import com.pelvalix.translator.text.recognize.service.ScreenOverlayService;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

import org.json.JSONObject;

import app.async.PendingValue;
import app.backend.EventBackend;
import app.backends.Backend;
import concurrent.PendingResult;
import app.common.IoUtils;
import app.crash.UserMetadata;
import app.effects.EffectStage;
import app.futures.Completer;
import app.logging.DebugLog;
import app.persistence.MetadataJson;
import app.persistence.MetadataStore;
import app.pipeline.PipelineAction;
import app.pipeline.PipelineStage;
import app.preview.TexturePreview;
import app.runtime.CaptureCallbackHolder;
import app.scheduler.EventScheduler;
import app.scheduling.ScheduleCallback;
import app.store.EventStore;
import app.synchronization.Guard;
import app.transport.TransportEvent;
import app.transport.TransportTarget;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run(). Values 0 through 9 have their own cases, and any other value
     * falls to the overlay text branch.
     */
    public final int kind;

    /**
     * In every branch this slot holds the object the action works on, such as a stage, preview,
     * scheduler, activity, metadata holder, callback holder or service.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    /**
     * No checks or casts happen here. A null or wrongly typed slot only fails once run() reaches
     * the branch that uses it.
     */
    public DispatchTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                ((CameraHost) first).handleResult((PendingResult) second, (Executor) third, (Mn) fourth);
                return;
            case 1: {
                CaptureSpec spec = (CaptureSpec) second;
                Map map = (Map) third;
                Completer completer = (Completer) fourth;
                PipelineStage stage = (PipelineStage) first;
                // Calling getClass throws NullPointerException when the stage is null, before
                // anything is submitted.
                stage.getClass();
                try {
                    stage.processor.submit(spec, map);
                    // Success settles the completer with null. A RuntimeException from submit is
                    // routed into the completer instead of escaping run().
                    completer.set(null);
                    return;
                } catch (RuntimeException e) {
                    completer.setException(e);
                    return;
                }
            }
            // Same flow as the pipeline branch, with an EffectStage supplying the processor.
            case 2: {
                CaptureSpec spec = (CaptureSpec) second;
                Map map = (Map) third;
                Completer completer = (Completer) fourth;
                EffectStage stage = (EffectStage) first;
                stage.getClass();
                try {
                    stage.processor.submit(spec, map);
                    completer.set(null);
                    return;
                } catch (RuntimeException e) {
                    completer.setException(e);
                    return;
                }
            }
            case 3: {
                TexturePreview preview = (TexturePreview) first;
                preview.getClass();
                DebugLog.debug("TextureViewImpl", "Safe to release surface.");
                // A pending release action is completed and then cleared, so it can run at most
                // once per stored action.
                PipelineAction action = preview.releaseAction;
                if (action != null) {
                    action.complete();
                    preview.releaseAction = null;
                }
                ((Surface) second).release();
                // The identity checks clear the future and the request only if they are still the
                // ones this task was built with. A newer future or request stored after the task
                // was queued stays in place.
                if (preview.surfaceFuture == ((PendingValue) third)) {
                    preview.surfaceFuture = null;
                }
                if (preview.surfaceRequest == ((PendingSurface) fourth)) {
                    preview.surfaceRequest = null;
                    return;
                }
                return;
            }
            case 4: {
                TransportTarget target = (TransportTarget) second;
                ScheduleCallback callback = (ScheduleCallback) third;
                TransportEvent event = (TransportEvent) fourth;
                EventScheduler scheduler = (EventScheduler) first;
                scheduler.getClass();
                Logger logger = EventScheduler.LOGGER;
                try {
                    // The backend is found by the target's name. An unknown name is logged and
                    // reported to the callback as an IllegalArgumentException, and the event is
                    // dropped.
                    Backend backend = scheduler.backendRegistry.get(target.backendName);
                    if (backend == null) {
                        String message = "Transport backend '" + target.backendName + "' is not registered";
                        logger.warning(message);
                        callback.onFailure(new IllegalArgumentException(message));
                        return;
                    }
                    TransportEvent decorated = ((EventBackend) backend).decorate(event);
                    Guard guard = scheduler.guard;
                    // The decorated event and the target are wrapped in a kind 9 action, which the
                    // guard runs inside its critical section.
                    PipelineAction action = new PipelineAction(scheduler, target, decorated, 9);
                    ((EventStore) guard).runCriticalSection(action);
                    // Completion without error is reported through onFailure with null. Any
                    // exception thrown above is logged and passed to the same method instead.
                    callback.onFailure(null);
                    return;
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.onFailure(e);
                    return;
                }
            }
            case 5: {
                int state = AppPurchaseActivity.planState;
                AppPurchaseActivity appPurchaseActivity = (AppPurchaseActivity) first;
                appPurchaseActivity.getClass();
                String plan = (String) second;
                // Throws NullPointerException for a null plan name.
                plan.getClass();
                String primaryText = (String) third;
                String secondaryText = (String) fourth;
                // The plan name picks which pair of labels gets the texts. For example, "yearly"
                // sets the yearly primary and secondary text, and an unknown name changes nothing.
                switch (plan) {
                    case "weekly":
                        appPurchaseActivity.binding.weeklyPrimaryText.setText(primaryText);
                        appPurchaseActivity.binding.weeklySecondaryText.setText(secondaryText);
                        return;
                    case "yearly":
                        appPurchaseActivity.binding.yearlyPrimaryText.setText(primaryText);
                        appPurchaseActivity.binding.yearlySecondaryText.setText(secondaryText);
                        return;
                    case "lifetime":
                        appPurchaseActivity.binding.lifetimePrimaryText.setText(primaryText);
                        appPurchaseActivity.binding.lifetimeSecondaryText.setText(secondaryText);
                        return;
                    case "monthly":
                        appPurchaseActivity.binding.monthlyPrimaryText.setText(primaryText);
                        appPurchaseActivity.binding.monthlySecondaryText.setText(secondaryText);
                        return;
                    default:
                        return;
                }
            }
            case 6: {
                UserMetadata metadata = (UserMetadata) first;
                // A null user id skips the user-data file, but the key-value map and the entry
                // list below are still written.
                String reference = (String) ((AtomicMarkableReference) metadata.userId).getReference();
                String sessionId = (String) second;
                MetadataStore store = (MetadataStore) metadata.store;
                if (reference != null) {
                    String userId = (String) ((AtomicMarkableReference) metadata.userId).getReference();
                    File file = store.fileStore.getSessionFile(sessionId, "user-data");
                    BufferedWriter writer = null;
                    try {
                        JSONObject object = new MetadataJson();
                        object.put("userId", userId);
                        String json = object.toString();
                        // Opening the stream inside the try means a file that cannot be opened is
                        // logged like a serialization error. The finally block still closes
                        // whatever writer exists.
                        writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), MetadataStore.CHARSET));
                        writer.write(json);
                        writer.flush();
                    } catch (Exception e) {
                        Log.w("FirebaseCrashlytics", "Error serializing user metadata.", e);
                    } finally {
                        IoUtils.closeQuietly(writer, "Failed to close user metadata file.");
                    }
                }
                Map map = (Map) third;
                // Empty maps and lists are skipped, so no store write happens for them.
                if (!map.isEmpty()) {
                    store.writeKeyValues(sessionId, map, false);
                }
                List list = (List) fourth;
                if (!list.isEmpty()) {
                    store.writeEntries(sessionId, list);
                }
                return;
            }
            // Cases 7, 8 and 9 forward completed, progressed and failed capture events to the
            // wrapped capture callback, with the same session and request.
            case 7:
                ((CameraCaptureSession.CaptureCallback) ((CaptureCallbackHolder) first).callback)
                        .onCaptureCompleted((CameraCaptureSession) second, (CaptureRequest) third, (TotalCaptureResult) fourth);
                return;
            case 8:
                ((CameraCaptureSession.CaptureCallback) ((CaptureCallbackHolder) first).callback)
                        .onCaptureProgressed((CameraCaptureSession) second, (CaptureRequest) third, (CaptureResult) fourth);
                return;
            case 9:
                ((CameraCaptureSession.CaptureCallback) ((CaptureCallbackHolder) first).callback)
                        .onCaptureFailed((CameraCaptureSession) second, (CaptureRequest) third, (CaptureFailure) fourth);
                return;
            default: {
                ScreenOverlayService screenOverlayService = (ScreenOverlayService) first;
                screenOverlayService.getClass();
                // The progress bar is hidden before any text is placed.
                ScreenOverlayService.progressBar.setVisibility(View.GONE);
                // The second slot is a list of strings and the third a list of Rect at matching
                // indexes. The third must be at least as long as the second, or get throws
                // IndexOutOfBoundsException.
                int index = 0;
                while (true) {
                    List texts = (List) second;
                    if (index >= texts.size()) {
                        return;
                    }
                    String text = (String) texts.get(index);
                    Rect rect = (Rect) ((List) third).get(index);
                    // Empty strings get no view, but the index still advances, so the rectangles
                    // stay paired with their strings.
                    if (!text.isEmpty()) {
                        TextView textView = new TextView(screenOverlayService.getApplicationContext());
                        textView.setText(text);
                        // The size is in raw pixels, so it does not scale with display density.
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 20.0f);
                        textView.setTextColor(Color.WHITE);
                        textView.setBackgroundColor(Color.parseColor("#80000000"));
                        textView.setGravity(Gravity.CENTER);
                        // Each box is the text rectangle grown by 5 pixels on every side. For
                        // example, a Rect with left 100, top 40, width 200 and height 30 gives a
                        // 210 by 40 view at margins 95 and 35.
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(rect.width() + 10, rect.height() + 10);
                        layoutParams.leftMargin = rect.left - 5;
                        layoutParams.topMargin = rect.top - 5;
                        ((RelativeLayout) fourth).addView(textView, layoutParams);
                    }
                    index++;
                }
            }
        }
    }
}
