/*
 * Groups device-facing helpers and a settings parser in one class, where an int kind selects what
 * getValue returns. getCookieManager returns the WebView CookieManager, or null for root or system
 * processes and on any failure, which it logs and reports. parseConfig turns a settings JSON into
 * SettingsData. Absent keys get defaults, and when expires_at is missing the expiry is computed
 * from cache_duration. Several device methods return constants, such as no telephony, cellular
 * type 3 and audio mode 0, while getNetworkType asks TelephonyManager directly.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.telephony.TelephonyManager;
import android.webkit.CookieManager;

import com.google.android.gms.internal.measurement.V3_2;
import com.google.android.gms.internal.measurement.W3_2;
import com.google.android.gms.internal.measurement.X3_2;
import com.google.android.gms.internal.measurement.Y3_2;
import com.google.android.gms.internal.measurement.Z3_2;
import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.b3_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.t3_2;
import com.google.android.gms.internal.measurement.v3_2;
import com.google.android.gms.internal.measurement.w3_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.b4_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.j3_2;

import app.adinternal.AdUtil;
import app.ads.AdServices;
import app.adutil.AdLog;
import app.components.ComponentCreator;
import app.identity.IdentityStore;
import app.platform.PlatformInfo;
import app.registry.ComponentLookup;
import app.settings.SettingsData;
import app.settings.SettingsParser;
import app.shared.SessionSettings;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoProvider implements ValueSupplier, ComponentCreator, j3_2, SettingsParser {
    public final int kind;
    /**
     * Callers must handle a null result, which comes back for privileged UIDs and whenever
     * getInstance fails.
     */
    public static CookieManager getCookieManager() {
        boolean privileged;
        AdUtil adUtil = AdServices.instance.util;
        int myUid = android.os.Process.myUid();
        // UID 0 is root, and SYSTEM_UID is the platform's system user.
        if (myUid == 0 || myUid == android.os.Process.SYSTEM_UID) {
            privileged = true;
        } else {
            privileged = false;
        }
        // Root and system processes do not get a CookieManager
        if (privileged) {
            return null;
        }
        try {
            return CookieManager.getInstance();
        } catch (Throwable th) {
            AdLog.logError("Failed to obtain CookieManager.", th);
            AdServices.instance.errorReporter.g("ApiLevelUtil.getCookieManager", th);
            return null;
        }
    }

    public DeviceInfoProvider(int kind) {
        this.kind=kind;
    }

    @Override
    public Object getValue() {
        switch (kind) {
            case 0: return (Boolean) ((d3_2) ((e3_2)b3_2.Y.get())).z.a();
            case 1: return (Boolean) ((Z3_2) ((a4_2)X3_2.Y.get())).a.a();
            case 2: return (Boolean)((v3_2) ((w3_2)t3_2.Y.get())).b.a();
            // Unlike the other cases this returns a String, so a caller using kind 3 must not cast
            // the result to Boolean.
            case 3: return (String) ((d3_2) ((e3_2)b3_2.Y.get())).E.a();
            default: return (Boolean)((Y3_2) ((V3_2) W3_2.Y.get())).a.a();
        }
    }
    @Override
    public String b(Object obj) {
        return ((b4_2) obj).X;
    }
    @Override
    public SettingsData parseConfig(AppTaskHandler appTaskHandler, JSONObject json) throws JSONException {
        com.google.android.gms.internal.ads.n1 features;
        // settings_version is read and then discarded, so it has no effect on the result.
        json.optInt("settings_version", 0);
        // cache_duration is in seconds, with a default of 3600, which is one hour.
        int cacheDuration = json.optInt("cache_duration", 3600);
        double uploadRatePerMinute = json.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double backoffBase = json.optDouble("on_demand_backoff_base", 1.2d);
        int backoffStepSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60);
        SessionSettings sessionSettings;
        if (json.has("session")) {
            sessionSettings = new SessionSettings(json.getJSONObject("session").optInt("max_custom_exception_events", 8), 14);
        } else {
            // With no session object, the lookup runs on an empty JSONObject, so
            // max_custom_exception_events falls back to 8. The second value is fixed at 14 either
            // way.
            sessionSettings = new SessionSettings(new JSONObject().optInt("max_custom_exception_events", 8), 14);
        }
        // features is the only required key. getJSONObject throws JSONException when it is absent,
        // and parsing aborts.
        JSONObject featuresJson = json.getJSONObject("features");
        features = new com.google.android.gms.internal.ads.n1(featuresJson.optBoolean("collect_reports", true), featuresJson.optBoolean("collect_anrs", false), featuresJson.optBoolean("collect_build_ids", false));
        long expiresAt;
        if (json.has("expires_at")) {
            // An explicit expires_at is used as given. optLong returns 0 when the value is not
            // numeric, which yields an expiry already in the past.
            expiresAt = json.optLong("expires_at");
        } else {
            appTaskHandler.getClass();
            // The long cast comes before multiplying by 1000, so large durations do not overflow
            // int. For example, a cache_duration of 3600 gives now + 3,600,000 ms.
            expiresAt = (((long) cacheDuration) * 1000) + System.currentTimeMillis();
        }
        return new SettingsData(expiresAt, sessionSettings, features, uploadRatePerMinute, backoffBase, backoffStepSeconds);
    }

    public void onStart(Context context) {}

    public void onBackground(Activity activity) {}

    /**
     * Builds an app notification settings intent that names this app by its package name and its
     * UID.
     */
    public Intent createNotificationSettingsIntent(Activity activity) {
        Intent pushIntentLaunch = new Intent();
        pushIntentLaunch.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        pushIntentLaunch.putExtra("app_package", activity.getPackageName());
        pushIntentLaunch.putExtra("app_uid", activity.getApplicationInfo().uid);
        return pushIntentLaunch;
    }

    public boolean isTelephonyAvailable(Context context) {
        return false;
    }

    public int getNetworkType(Context context) {
        // getSystemService is cast without a null check, so a context without that service fails
        // here.
        return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkType();
    }

    public int getCellularType(Context context, TelephonyManager manager) {
        return 3;
    }

    public int getAudioMode(AudioManager manager) {
        return 0;
    }

    @Override
    public Object createComponent(ComponentLookup container) {return new IdentityStore((PlatformInfo) container.get(PlatformInfo.class));
    }
}
