/*
 * Groups several small callbacks in one class, where the int kind decides what getValue returns,
 * and adds a static routine that opens an ad overlay. getValue casts one of five measurement flag
 * holders, chosen by kind, and returns its Boolean flag. The other instance methods return fixed
 * values or do nothing. launchOverlay either packs the overlay parcel into an intent for the SDK's
 * AdActivity, or notifies the parcel's click handler and w0 object and passes the launch details
 * to ActivityLauncher.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.Aj;
import com.google.android.gms.internal.ads.F7;
import com.google.android.gms.internal.ads.jm;
import com.google.android.gms.internal.measurement.B3_2;
import com.google.android.gms.internal.measurement.C3_2;
import com.google.android.gms.internal.measurement.R3;
import com.google.android.gms.internal.measurement.T3;
import com.google.android.gms.internal.measurement.U3_2;
import com.google.android.gms.internal.measurement.b3_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.p4_2;
import com.google.android.gms.internal.measurement.r4_2;
import com.google.android.gms.internal.measurement.s4_2;
import com.google.android.gms.internal.measurement.t3_2;
import com.google.android.gms.internal.measurement.v3_2;
import com.google.android.gms.internal.measurement.w3_2;
import com.google.android.gms.internal.measurement.z3;

import app.adclient.AdClickHandler;
import app.adclient.AdClientConfig;
import app.adinternal.AdUtil;
import app.adoverlay.LaunchIntentInfo;
import app.adoverlay.LaunchListener;
import app.ads.AdServices;
import app.callbacks.ProgressCallback;
import app.components.ComponentCreator;
import app.identity.IdentityManager;
import app.identity.IdentityStore;
import app.platform.PlatformEvents;
import app.reflect.Tasks;
import app.registry.ComponentLookup;
import app.status.StatusListener;
import app.tasks.PendingTask;
import app.tasks.TaskContinuation;

public final class AdOverlayLauncher implements ValueSupplier, ComponentCreator, TaskContinuation, StatusListener, ProgressCallback {
    /**
     * Fixed at construction, so one instance always reads the same flag from getValue.
     */
    public final int kind;

    public AdOverlayLauncher(int kind) {
        this.kind=kind;
    }


    @Override
    public final Object getValue() {
        switch (kind) {
            // Each case gets a holder from its static Y supplier, casts it to the concrete type
            // and reads one flag, so a holder of another type throws ClassCastException here.
            case 0: return (Boolean) ((d3_2) ((e3_2)b3_2.Y.get())).c.a();
            case 1: return (Boolean) ((B3_2) ((C3_2)z3.Y.get())).c.a();
            case 2: return (Boolean) ((v3_2) ((w3_2)t3_2.Y.get())).a.a();
            case 3: return (Boolean) ((r4_2) ((s4_2)p4_2.Y.get())).c.a();
            // Any kind outside 0 to 3, including a negative one, reads this holder.
            default:return (Boolean)((T3)((U3_2) R3.Y.get())).b.a();
        }
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final PendingTask wrapResult(Object obj) {
        // obj is ignored, so the continuation yields TRUE whatever the earlier task produced.
        return Tasks.forResult(Boolean.TRUE);
    }

    @Override
    public final Object createComponent(ComponentLookup container) {
        // Both dependencies are resolved from the container by class on every call, so each call
        // builds a new IdentityManager.
        return new IdentityManager((IdentityStore) container.get(IdentityStore.class), (PlatformEvents) container.get(PlatformEvents.class));
    }

    @Override
    public final String getAdTag() {
        return null;
    }

    @Override
    public final void onProgress(String name, long value) {
    }

    public static final void launchOverlay(Context context, AdOverlayInfoParcel adOverlayInfoParcel, boolean callOnOverlayOpened, jm clickTracker) {
        LaunchListener listener;
        // The activity path runs unless m0 is exactly 4 and Z is null. For example, m0 = 4 with a
        // non-null Z still starts AdActivity.
        if (adOverlayInfoParcel.m0 != 4 || adOverlayInfoParcel.Z != null) {
            Intent intent = new Intent();
            intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
            intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfoParcel.o0.f0);
            intent.putExtra("shouldCallOnOverlayOpened", callOnOverlayOpened);
            // Capacity 1 because the bundle holds only the parcel. The outer extra and the inner
            // bundle entry use the same key.
            Bundle bundle = new Bundle(1);
            bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfoParcel);
            intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
            // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a context that is
            // not an Activity.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // When the F7.Rc flag is on, the launch is tracked and also receives clickTracker and
            // s0. Otherwise clickTracker is not used on this path.
            if (((Boolean) AdClientConfig.instance.flags.a(F7.Rc)).booleanValue()) {
                AdUtil adUtil = AdServices.instance.util;
                AdUtil.launchIntentTracked(context, intent, clickTracker, adOverlayInfoParcel.s0);
                return;
            }
            AdUtil adUtil2 = AdServices.instance.util;
            AdUtil.launchIntent(context, intent);
            return;
        }
        // On the direct path, the click handler and w0 are notified before the launch, and each is
        // skipped when null.
        AdClickHandler clickHandler = adOverlayInfoParcel.Y;
        if (clickHandler != null) {
            clickHandler.onAdClicked();
        }
        Aj aj = adOverlayInfoParcel.w0;
        if (aj != null) {
            aj.B();
        }
        Activity activity = adOverlayInfoParcel.f0.f();
        LaunchIntentInfo launchInfo = adOverlayInfoParcel.X;
        Context launchContext = context;
        // The activity replaces the caller's context only when the launch info asks for it and f0
        // can supply an activity.
        if (launchInfo != null && launchInfo.preferActivityContext && activity != null) {
            launchContext = activity;
        }
        ActivityLauncher activityLauncher = AdServices.instance.activityLauncher;
        // launchInfo may still be null here, and then the listener passed on is null too.
        if (launchInfo != null) {
            listener = launchInfo.launchListener;
        } else {
            listener = null;
        }
        ActivityLauncher.launch(launchContext, launchInfo, adOverlayInfoParcel.k0, listener, clickTracker, adOverlayInfoParcel.s0);
    }
}
