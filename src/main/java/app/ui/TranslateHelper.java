/*
 * Wraps one target whose type is fixed by the constructor used, serving either a failure toast for
 * the translate screen or the torch decision for the camera quirk. The remaining constructors
 * store a window insets controller wrapper, a view fallback adapter, a map, a counter or a
 * looked-up quirk as the target.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.Toast;

import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;
import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;

import app.core.EventCallbackAdapter;

import com.pelvalix.translator.text.recognize.R;
import com.pelvalix.translator.text.recognize.activities.TextTranslate;

import tasks.FailureListener;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The type of target depends on the constructor used. onFailure needs a TextTranslate, and shouldUseTorch
 * needs the quirk or null, so each instance only serves the method matching its construction.
 */
public final class TranslateHelper implements FailureListener {
    public final Object target;

    public TranslateHelper(Object target) {
        this.target = target;
    }

    @Override
    public final void onFailure(Exception exception) {
        // A target that is not a TextTranslate throws ClassCastException here.
        Context context = (TextTranslate) this.target;
        // The toast uses the application context, while its text comes from the screen's
        // resources.
        Toast.makeText(context.getApplicationContext(), context.getString(R.string.translation_failed), Toast.LENGTH_SHORT).show();
    }

    /**
     * A null quirk gives false, so the torch is used only when the quirk is present.
     */
    public final boolean shouldUseTorch() {
        TorchFlashRequiredFor3aUpdateQuirk torchFlashRequiredFor3aUpdateQuirk = (TorchFlashRequiredFor3aUpdateQuirk) this.target;
        boolean useTorch = false;
        if (torchFlashRequiredFor3aUpdateQuirk != null) {
            // AE mode 5 is the external-flash mode; the torch is used when it is not available
            boolean externalFlashSupported = Build.VERSION.SDK_INT < Build.VERSION_CODES.P ? false : common.CameraHandle.n(torchFlashRequiredFor3aUpdateQuirk.a, 5) == 5;
            // true ^ x is the negation of x: before API 28 the flag is false and the torch is
            // used, while on API 30 with n(...) returning 5 it is not.
            useTorch = true ^ externalFlashSupported;
        }
        A1.g_2.a("UseFlashModeTorchFor3aUpdate", "shouldUseFlashModeTorch: " + useTorch);
        return useTorch;
    }

    /**
     * Kind 7 stores the quirk looked up from w.a_2.a; any other kind stores a new
     * ConcurrentHashMap.
     */
    public TranslateHelper(int kind) {
        switch (kind) {
            case 7:
                this.target = (ExtraSupportedSurfaceCombinationsQuirk) w.a_2.a.M(ExtraSupportedSurfaceCombinationsQuirk.class);
                return;
            default:
                this.target = new ConcurrentHashMap<>();
                new AtomicInteger(0);
        }
    }

    public TranslateHelper(E.h_2 owner) {
        // The target starts as a counter at zero.
        this.target = new AtomicInteger(0);
    }

    public TranslateHelper(s5.e_2 quirks) {
        this.target = (TorchFlashRequiredFor3aUpdateQuirk) quirks.M(TorchFlashRequiredFor3aUpdateQuirk.class);
    }

    public TranslateHelper(View view) {
        // From API 30 the target is an x0.q_2 bound to the view; older versions get an
        // EventCallbackAdapter around the view instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            x0.q_2 controllerImpl = new x0.q_2(view);
            controllerImpl.Y = view;
            this.target = controllerImpl;
        } else {
            this.target = new EventCallbackAdapter(view);
        }
    }

    public TranslateHelper(WindowInsetsController windowInsetsController) {
        // Built with no view; only the given insets controller is stored in the wrapper.
        x0.q_2 controllerImpl = new x0.q_2(null);
        controllerImpl.Z = windowInsetsController;
        this.target = controllerImpl;
    }
}
