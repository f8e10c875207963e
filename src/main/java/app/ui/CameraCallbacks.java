/*
 * Routes many unrelated callbacks through one class: the constructor stores a target object and a
 * kind, and each interface method casts target to the type it expects and forwards to it. Only the
 * completer-based apply reads kind; every other method that uses target relies on its runtime type
 * alone, so calling a method that does not match the target throws ClassCastException. The consent
 * callbacks hand the splash to a new ConsentCallback, the IME method builds a clip payload for the
 * target view, and the activity-result method updates static ScreenOverlayService state and closes
 * the permission screen. The remaining methods pass camera images, keys, values and completers on
 * to camera objects.
 */
package app.ui;

import A.P_2;

import C.c0_2;
import C.d0_2;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.B_2;

import com.pelvalix.translator.text.recognize.R;
import com.pelvalix.translator.text.recognize.activities.TakePermission;
import com.pelvalix.translator.text.recognize.service.ScreenOverlayService;

import app.config.AdConfig;

import app.reflect.t3_2;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import m.Q0_2;

import t.A_2;
import t.C_2;
import t.F_2;
import t.H_2;
import t.a0_2;
import t.q0_2;

import x0.G_2;

public final class CameraCallbacks implements e.b_2, concurrent.Function, B_2, F.a_2, c0_2, z5.d_2, app.consent.ConsentUpdateSuccessListener, app.consent.ConsentUpdateFailureListener, com.google.android.gms.ads.initialization.OnInitializationCompleteListener, scan.UpCallback {
    /**
     * The object every callback acts on; its type decides which methods of this instance can be
     * called.
     */
    public final Object target;
    /**
     * Read only by apply(Completer), where 2, 5, 6, 8, 9 and 10 pick a case and any other value
     * takes the default branch.
     */
    public final int kind;

    public CameraCallbacks(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 0, the splash's consent update: with the information up to date, the consent answer leads on. */
    @Override
    public final void onConsentInfoUpdateSuccess() {
        // A new ConsentCallback is built per call and holds only the splash, so nothing carries
        // over between answers; null means there is no error to pass on.
        new ConsentCallback((com.pelvalix.translator.text.recognize.activities.SplashScreen) this.target).handleConsentStatus(null);
    }

    /** Kind 0: a failed consent update leads on with its error. */
    @Override
    public final void onConsentInfoUpdateFailure(B5.a_2 error) {
        new ConsentCallback((com.pelvalix.translator.text.recognize.activities.SplashScreen) this.target).handleConsentStatus(error);
    }

    /** Kind 0: the splash waits for consent, not for the ads SDK, so there is nothing to do here. */
    @Override
    public final void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus status) {
    }

    /**
     * Takes an image from the reader through g() and hands each non-null image to zslControl.b; an
     * IllegalStateException is logged and not rethrown, so the callback returns normally.
     */
    @Override
    public final void a(d0_2 imageReader) {
        q0_2 zslControl = (q0_2) this.target;
        // getClass() here throws NullPointerException when target is null, before the reader is
        // touched.
        zslControl.getClass();
        try {
            P_2 image = imageReader.g();
            if (image != null) {
                zslControl.b.p(image);
            }
        } catch (IllegalStateException e) {
            A1.g_2.b("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.getMessage());
        }
    }

    /**
     * Maps a Boolean to a future: TRUE registers a listener with the camera control and waits on
     * its future with a timeout; FALSE and null both take the else branch, because
     * Boolean.TRUE.equals(null) is false.
     */
    @Override
    public final a4.b_2 apply(Object obj) {
        Boolean bool = (Boolean) obj;
        F_2 pipeline = (F_2) this.target;
        pipeline.getClass();
        a4.b_2 future;
        if (Boolean.TRUE.equals(bool)) {
            long timeoutNanos = pipeline.g;
            j4.h_2 resultCheck = new j4.h_2(21);
            // The pipeline keeps its timeout in nanoseconds but the wrapper takes milliseconds;
            // for example pipeline.g of 1,000,000,000 becomes 1000.
            long timeoutMillis = TimeUnit.NANOSECONDS.toMillis(timeoutNanos);
            H_2 resultListener = new H_2(resultCheck);
            common.CameraHandle cameraControl = pipeline.d;
            cameraControl.j(resultListener);
            i4.e_2 cleanup = new i4.e_2(cameraControl, 21, resultListener);
            b0.k_2 resultFuture = resultListener.b;
            // Hands the follow-up task and cameraControl.c to the listener's future, so the task
            // is tied to that future's completion.
            resultFuture.Y.a(cleanup, cameraControl.c);
            future = t3_2.a(new F.f(resultFuture, pipeline.c, timeoutMillis));
        } else {
            future = F.o_2.Z;
        }
        return future;
    }

    public final Object b(CameraCharacteristics.Key key) {
        return ((u.j) this.target).a(key);
    }

    /**
     * Commits content from an input method to the target view and returns true only when G_2.h
     * returns null for the built payload; a failed permission request or a non-null return gives
     * false.
     */
    public final boolean c(content.ContentInfoHolder contentInfo, int flags, Bundle bundle) {
        int sdk = Build.VERSION.SDK_INT;
        boolean committed = false;
        // Flag 1 asks for read permission on the content before it is passed on
        if (sdk >= Build.VERSION_CODES.N_MR1 && (flags & 1) != 0) {
            try {
                ((inputcontent.InputContentSource) contentInfo.Y).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // Returns false before any payload is built or handed to the view.
                return committed;
            }
            Parcelable parcelable = (Parcelable) ((inputcontent.InputContentSource) contentInfo.Y).unwrap();
            // new Bundle(bundle) copies the caller's extras, so adding the key below does not
            // change the bundle that was passed in.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            // Without flag 1, or below API 25, this step is skipped and the bundle is passed on
            // unchanged, possibly null.
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        inputcontent.InputContentSource info = (inputcontent.InputContentSource) contentInfo.Y;
        ClipData clipData = new ClipData(info.getDescription(), new ClipData.Item(info.getContentUri()));
        x0.c_2 builder;
        // From API 31 the Q0_2 builder is used; older versions fill the fields of the compat
        // builder directly, both with the clip and the value 2.
        if (sdk >= Build.VERSION_CODES.S) {
            builder = new Q0_2(clipData, 2);
        } else {
            x0.d_2 compatBuilder = new x0.d_2();
            builder = compatBuilder;
            compatBuilder.Y = clipData;
            compatBuilder.Z = 2;
        }
        // The link URI and the extras are set on whichever builder was chosen, before build().
        builder.q(info.getLinkUri());
        builder.k(bundle);
        x0.f payload = builder.build();
        if (G_2.h((View) this.target, payload) == null) {
            committed = true;
        }
        return committed;
    }

    @Override
    public final void d(Object obj) {
        ((t.v_2) this.target).h(obj);
    }

    /**
     * Each case hands the completer to its target and returns a label string; case 6 completes at
     * once with null, while cases 8 and default only store the completer for later completion.
     */
    @Override
    public final Object apply(app.futures.Completer completer) {
        switch (this.kind) {
            case 2:
                common.CameraHandle cameraControl = (common.CameraHandle) this.target;
                cameraControl.getClass();
                // The completer is handed to a task run on cameraControl.c, not used on the
                // calling thread.
                cameraControl.c.execute(new i4.e_2(cameraControl, 15, completer));
                return "updateSessionConfigAsync";
            case 5:
                A_2 preCapture = (A_2) this.target;
                preCapture.a.h.c(completer);
                // The flag on preCapture.b is set only after the completer has been handed to
                // preCapture.a.h.
                preCapture.b.b = true;
                return "AePreCapture";
            case 6:
                C_2 postCapture = (C_2) this.target;
                postCapture.b.i.c();
                completer.set(null);
                return "invokePostCaptureFuture";
            case 8:
                ((H_2) this.target).a = completer;
                return "waitFor3AResult";
            case 9:
                ((AtomicReference) this.target).set(new G.i(completer, 1));
                return "OnScreenFlashUiApplied";
            case 10:
                a0_2 precaptureTask = (a0_2) this.target;
                precaptureTask.getClass();
                precaptureTask.b.execute(new i4.e_2(precaptureTask, 22, completer));
                return "triggerAePrecapture";
            default:
                t.i requestListener = (t.i) this.target;
                // Any kind not listed above lands here, so the target must then be a t.i; its
                // string form goes into the label.
                requestListener.c = completer;
                return "RequestCompleteListener[" + requestListener + "]";
        }
    }

    /**
     * Handles the result of the permission request: a non-OK code cancels and finishes, OK with
     * data stores the data and finishes, and OK without data does nothing.
     */
    @Override
    public final void r(Object obj) {
        e.a_2 activityResult = (e.a_2) obj;
        TakePermission takePermission = (TakePermission) this.target;
        takePermission.getClass();
        // Any code other than RESULT_OK counts as a cancel.
        if (activityResult.X != Activity.RESULT_OK) {
            // Clearing the flag before the toast check means a cancel resets it even when no toast
            // is shown.
            ScreenOverlayService.isProcessing = false;
            takePermission.analytics.logEvent("cancel_foreground_permission_14");
            if (AdConfig.showCancelToast) {
                Toast.makeText(takePermission, takePermission.getString(R.string.screenshort_different_type_off), Toast.LENGTH_SHORT).show();
                ScreenOverlayService.isProcessing = false;
                // Where the area selection is up, the menu overlay is removed before the bubble is
                // added back, which swaps one overlay view for the other. In the other modes the
                // bubble stayed on screen.
                if (ScreenOverlayService.selectionView != null && ScreenOverlayService.selectionView.getParent() != null) {
                    ScreenOverlayService.windowManager.removeView(ScreenOverlayService.selectionView);
                    ScreenOverlayService.windowManager.addView(ScreenOverlayService.bubbleView, ScreenOverlayService.bubbleLayoutParams);
                }
            }
            // Reached whether or not the toast was shown, so every cancel closes the permission
            // screen.
            takePermission.finish();
            return;
        } else if (activityResult.Y != null) {
            takePermission.analytics.logEvent("granted_foreground_permission_14");
            // The granted data is kept in a static field of ScreenOverlayService, where it
            // outlives this activity.
            ScreenOverlayService.permissionData = activityResult.Y;
            ScreenOverlayService.isProcessing = false;
            takePermission.finish();
            return;
        } else {
            // RESULT_OK with null data logs no event, leaves isProcessing unchanged and does not
            // finish the activity.
            return;
        }
    }
}
