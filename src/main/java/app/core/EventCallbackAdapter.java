/*
 * Implements many unrelated callback interfaces, and each callback forwards to the single target
 * object after casting it to the type that callback expects. Which callbacks are usable therefore
 * depends on what target holds. The Object constructor stores any delegate, the int constructor
 * picks either a quirk lookup or a main-looper handler, and the no-argument constructor leaves
 * target null. The callbacks cover menu dispatch, error-event logging, load timing, settings
 * parsing and startup report sending, splash-screen ad selection from remote config, overlay
 * events, capture-session cleanup and network responses. Invoking a callback that does not match
 * the stored target fails with ClassCastException.
 */
package app.core;

import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.B7;
import com.google.android.gms.internal.ads.D3_2;
import com.google.android.gms.internal.ads.E3;
import com.google.android.gms.internal.ads.F7;
import com.google.android.gms.internal.ads.Fs;
import com.google.android.gms.internal.ads.Gj;
import com.google.android.gms.internal.ads.Hp;
import com.google.android.gms.internal.ads.Pd;
import com.google.android.gms.internal.ads.Tz;
import com.google.android.gms.internal.ads.Vm;
import com.google.android.gms.internal.ads.WE;
import com.google.android.gms.internal.ads.az;
import com.google.android.gms.internal.ads.b6_2;
import com.google.android.gms.internal.ads.kw;
import com.google.android.gms.internal.ads.zv;
import com.pelvalix.translator.text.recognize.activities.SplashScreen;
import com.unity3d.ads.UnityAds;

import adload.LoadTracker;
import adresponse.AdResult;
import app.ads2.AppOpenAdHolder;
import app.ads2.SplashAdLoadCallback;
import app.ads2.InterstitialAdHelper;
import camera.BaseCaptureSession;
import camera.CaptureSession;
import app.config.AdConfig;
import futures.ResultCallback;
import handlers.HandlerFactory;
import app.reflect.Tasks;
import menu.MenuCallback;
import menu.MenuModel;
import menuhost.MenuEntry;
import network.ResponseCallback;
import overlay.OverlayController;
import quirks.QuirkRegistry;
import registry.FlagStore;
import registry.SessionRegistry;
import reports.ReportController;
import app.settings.SettingsData;
import app.ui.SplashRunnable;
import surfaces.SurfaceHandle;
import tasks.CompletionListener;
import tasks.TaskContinuation;
import app.tasks.PendingTask;
import app.unityads.InterstitialAdManager;
import views.ViewAction;
import widget.MenuItemClickHandler;
import widget.ToolbarClickHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class EventCallbackAdapter implements EventListener, TimingListener, MenuCallback, zv, TaskContinuation, CompletionListener, D3_2, ResultCallback, ResponseCallback, az {
    public Object target;

    /**
     * Kind 17 fetches the ExtraCroppingQuirk entry from the quirk registry. Every other kind
     * builds a handler on the main looper.
     */
    public EventCallbackAdapter(int kind) {
        switch (kind) {
            case 17:
                this.target = (ExtraCroppingQuirk) QuirkRegistry.quirks.get(ExtraCroppingQuirk.class);
                return;
            default:
                this.target = HandlerFactory.create(Looper.getMainLooper());
                return;
        }
    }

    public EventCallbackAdapter(Object delegate) {
        this.target = delegate;
    }

    public EventCallbackAdapter() {
    }


    @Override
    public void onAddMenuProvider(MenuModel menu) {
        // A null callback on the menu view means the provider addition is dropped silently.
        MenuCallback callback = ((ActionMenuView) this.target).A0;
        if (callback != null) {
            callback.onAddMenuProvider(menu);
        }
    }

    @Override
    public void onEvent(String origin, String name, Bundle bundle) {
        // Only an empty or null origin is accepted, and any other origin throws. The event is
        // always logged with origin "auto" and name "_err", whatever name was passed, and stamped
        // with the current wall-clock time. The getClass calls make a null host or clock fail with
        // NullPointerException.
        boolean empty = TextUtils.isEmpty(origin);
        EventLogger eventLogger = (EventLogger) this.target;
        if (!empty) {
            ((MeasurementHost) eventLogger.host).getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        ((MeasurementHost) eventLogger.host).clock.getClass();
        eventLogger.logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis());
    }

    @Override
    public void onTiming(int kind, long startTime) {
        ((LoadTracker) this.target).metrics.record(kind, System.currentTimeMillis() - startTime);
    }

    @Override
    public void onTimingWithName(int kind, long startTime, String label) {
        ((LoadTracker) this.target).metrics.recordWithDetails(kind, System.currentTimeMillis() - startTime, null, null, label);
    }


    @Override
    public void d(E3 event) {
        ((Pd) this.target).d(event);
    }


    /**
     * Only settings_version 3 uses DeviceInfoProvider. Any other version logs an error and falls
     * back to DefaultConfigProvider, and both receive the target as the task handler. A missing or
     * non-integer settings_version makes getInt throw JSONException to the caller.
     */
    public SettingsData parseSettings(JSONObject json) throws JSONException {
        SettingsData result;
        int version = json.getInt("settings_version");
        if (version != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.", null);
            result = new DefaultConfigProvider(10).parseConfig((AppTaskHandler) this.target, json);
        } else {
            result = new DeviceInfoProvider(10).parseConfig((AppTaskHandler) this.target, json);
        }
        return result;
    }

    @Override
    public void onSuccess(Object value) {
        Void result = (Void) value;
    }


    // Reads the ad setup from the remote config and shows the matching splash ad, or moves on.
    @Override
    public void handleSettingsTask(PendingTask task) {
        // A failed config task never reads the config and goes straight to delayed navigation.
        if (!task.isSuccessful()) {
            ((SplashScreen) this.target).startDelayedNavigation();
        } else {
            SplashScreen activity = (SplashScreen) this.target;
            String configJson = activity.remoteConfig.getConfigJson();
            try {
                // A missing "adIds", "interstitialId", "appOpenId", "interstitialAds" or "openAds"
                // skips ads and navigates on, as a failed fetch does. Missing boolean flags read as
                // false.
                JSONObject config = new JSONObject(configJson);
                JSONObject adIds = config.getJSONObject("adIds");
                String interstitialId = adIds.getString("interstitialId");
                String appOpenId = adIds.getString("appOpenId");
                JSONObject interstitialAds = config.getJSONObject("interstitialAds");
                boolean splashInterstitial = interstitialAds.optBoolean("splashScreen", false);
                // Unity setup runs at most once, guarded by the static initialized flag and by
                // UnityAds.isInitialized. The static activity and logger are set before
                // initialize, which takes the new manager as its initialization listener.
                if (interstitialAds.optBoolean("loadUnityInterstitial", false) && !InterstitialAdManager.initialized) {
                    InterstitialAdManager unityAdManager = new InterstitialAdManager();
                    InterstitialAdManager.activity = activity;
                    InterstitialAdManager.eventLogger = new Fs(activity, 19);
                    if (!UnityAds.isInitialized()) {
                        UnityAds.initialize(InterstitialAdManager.activity.getApplicationContext(), "YOUR_UNITY_GAME_ID", false, unityAdManager);
                    }
                }
                boolean splashAppOpen = config.getJSONObject("openAds").optBoolean("splashScreen", false);
                // If both splashScreen flags are true, only the interstitial branch runs.
                // interstitialActive is cleared before the helper is handed the event labels, the
                // interstitial id, 300L and a SplashRunnable of variant 0.
                if (splashInterstitial) {
                    AdConfig.interstitialActive = false;
                    InterstitialAdHelper.showAdOrContinue((SplashScreen) this.target, "Inters_ad_splash_screen_loaded", "Inters_ad_splash_screen_failed_to_load", "Inters_ad_splash_screen_closed", "Inters_ad_splash_screen_show", interstitialId, 300L, new SplashRunnable(this, 0));
                } else if (splashAppOpen) {
                    AppOpenAdHolder appOpenAdManager = activity.appOpenAds;
                    SplashRunnable onDone = new SplashRunnable(this, 1);
                    appOpenAdManager.getClass();
                    // When ads are disabled no request is made, and the completion runnable runs
                    // immediately instead of after a load.
                    if (AdConfig.adsDisabled) {
                        onDone.run();
                    } else {
                        // The load callback keeps onDone so the splash flow can continue once the
                        // app-open load finishes.
                        AdRequest.Builder builder = new AdRequest.Builder(3);
                        AdRequest adRequest = new AdRequest(builder);
                        SplashAdLoadCallback loadCallback = new SplashAdLoadCallback(appOpenAdManager, onDone);
                        b6_2.a(appOpenAdManager.context, appOpenId, adRequest, loadCallback);
                    }
                } else {
                    activity.startDelayedNavigation();
                }
            } catch (JSONException e) {
                activity.startDelayedNavigation();
            }
        }
    }


    // Focuses the view (or whatever already has focus in its window) and posts a follow-up once the window is focused.
    public void ensureFocus() {
        // The follow-up is posted only if the chosen view already has window focus when this runs.
        // Otherwise nothing is posted and nothing retries later.
        View view = (View) this.target;
        View focused;
        if (view == null) {
            return;
        }
        // Views in edit mode and text-editor views request focus themselves. For any other view,
        // whatever already has focus in the root is used.
        if (view.isInEditMode() || view.onCheckIsTextEditor()) {
            focused = view;
            view.requestFocus();
        } else {
            focused = view.getRootView().findFocus();
        }

        if (focused == null) {
            focused = view.getRootView().findViewById(android.R.id.content);
        }

        if (focused == null) {
            return;
        }

        if (focused.hasWindowFocus()) {
            focused.post(new ViewAction(focused, 19));
        }
    }



    @Override
    public PendingTask onSettingsLoaded(Object value) {
        SettingsData appSettings = (SettingsData) value;
        PendingTask result;
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            result = Tasks.forResult(null);
        } else {
            Vm vm = (Vm) this.target;
            ReportController.ensureReady((ReportController) vm.Z);
            ReportController controller = (ReportController) vm.Z;
            controller.sender.send(null, controller.environment.payload);
            controller.startupTask.complete(null);
            result = Tasks.forResult(null);
        }
        return result;
    }


    @Override
    public void j(Object value) {
        WE adState = (Gj) this.target;
        AdResult result = (AdResult) value;
        synchronized (adState) {
            adState.r1(new Hp(result, 19));
        }
    }

    public void handleOverlayEvent(kw event) {
        // The event's overlay id is stored only when it is non-empty and the store flag reads
        // false. The code then selects an action: 8152, 8153 and 8155 dispatch opened, clicked and
        // close events, and 8157 clears the id, request and showing state without dispatching.
        // 8160 to 8162 dispatch a failure whose map carries the code as a string, so 8161 gives
        // {"error": "8161"}. Any other code does nothing beyond the id update.
        OverlayController controller = (OverlayController) this.target;
        controller.getClass();
        String overlayId = event.b;
        if (!TextUtils.isEmpty(overlayId)) {
            B7 flag = F7.nb;
            if (!((Boolean) FlagStore.instance.flags.get(flag)).booleanValue()) {
                controller.overlayId = overlayId;
            }
        }
        int code = event.a;
        switch (code) {
            case 8152:
                controller.dispatch("onLMDOverlayOpened", new HashMap());
                break;
            case 8153:
                controller.dispatch("onLMDOverlayClicked", new HashMap());
                break;
            case 8155:
                controller.dispatch("onLMDOverlayClose", new HashMap());
                break;
            case 8157:
                controller.overlayId = null;
                controller.overlayRequest = null;
                controller.showing = false;
                break;
            case 8160:
            case 8161:
            case 8162:
                HashMap map = new HashMap();
                map.put("error", String.valueOf(code));
                controller.dispatch("onLMDOverlayFailedToOpen", map);
                break;
        }
    }

    // Releases the surfaces held by this session and by every session registered before it,
    // then drops this session from the closing set.
    @Override
    public void onCleanup(Throwable error) {
        // The error argument is ignored. Setting heldSurfaces to null makes a repeated cleanup
        // skip the release, but closer.onClosed is still called each time, outside the lock.
        CaptureSession session = (CaptureSession) this.target;
        BaseCaptureSession baseSession = (BaseCaptureSession) session;
        synchronized (baseSession.lock) {
            List list = baseSession.heldSurfaces;
            if (list != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ((SurfaceHandle) it.next()).release();
                }
                baseSession.heldSurfaces = null;
            }
        }
        baseSession.closer.onClosed();
        SessionRegistry registry = session.registry;
        // The loop stops as soon as it reaches this session, so sessions registered after it are
        // left untouched. If this session is not in the list, every listed session is processed.
        for (CaptureSession other : (ArrayList<CaptureSession>) registry.getSessions()) {
            if (other == session) {
                break;
            }
            BaseCaptureSession otherBase = (BaseCaptureSession) other;
            synchronized (otherBase.lock) {
                List otherList = otherBase.heldSurfaces;
                if (otherList != null) {
                    Iterator it2 = otherList.iterator();
                    while (it2.hasNext()) {
                        ((SurfaceHandle) it2.next()).release();
                    }
                    otherBase.heldSurfaces = null;
                }
            }
            otherBase.closer.onClosed();
        }
        // The removal takes the registry lock, so it does not race other updates to the closing
        // set that use the same lock.
        synchronized (registry.lock) {
            ((LinkedHashSet) registry.closingSessions).remove(session);
        }
    }


    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        MenuItemClickHandler handler = ((ActionMenuView) this.target).F0;
        if (handler != null) {
            ToolbarClickHandler toolbarHandler = (ToolbarClickHandler) handler;
            CopyOnWriteArrayList entries = (CopyOnWriteArrayList) ((Toolbar) toolbarHandler.owner).L0.entries;
            Iterator it = entries.iterator();
            while (it.hasNext()) {
                if (((MenuEntry) it.next()).provider.handleSelection()) {
                    return true;
                }
            }
        }
        return false;
    }


    @Override
    public void r(Throwable error) {
        // Mirrors j: only the error's message, which may be null, is wrapped and delivered under
        // the target's monitor.
        WE adState = (Gj) this.target;
        String message = error.getMessage();
        synchronized (adState) {
            adState.r1(new Tz(message, 6));
        }
    }

    @Override
    public void onResponse(String name, int code, IOException error, byte[] data, Map headers) {
        ((ResponseHandler) this.target).handle(name, code, error, data, headers);
    }
}
