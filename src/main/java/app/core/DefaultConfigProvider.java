/*
 * Supplies fixed fallback settings, a flag reader keyed by kind, and two small unwrapping helpers.
 * parseConfig ignores its JSON and always returns createDefaultConfig's values. Those values match
 * the defaults DeviceInfoProvider.parseConfig uses for absent keys: 8 and 14 for the session,
 * features true/false/false, rate 10.0, backoff base 1.2, step 60 and a one-hour expiry.
 */
package app.core;

import android.text.format.DateUtils;

import com.google.android.gms.internal.measurement.B3_2;
import com.google.android.gms.internal.measurement.C3_2;
import com.google.android.gms.internal.measurement.R3;
import com.google.android.gms.internal.measurement.T3;
import com.google.android.gms.internal.measurement.U3_2;
import com.google.android.gms.internal.measurement.b3_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.g3;
import com.google.android.gms.internal.measurement.i3;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.internal.measurement.p3_2;
import com.google.android.gms.internal.measurement.q3_2;
import com.google.android.gms.internal.measurement.z3;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.d4_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.j3_2;

import app.image.ValueUnwrapper;
import app.model.Holder;
import app.settings.SettingsData;
import app.settings.SettingsParser;
import app.shared.SessionSettings;

import org.json.JSONObject;

public final class DefaultConfigProvider implements ValueSupplier, ValueUnwrapper, j3_2, SettingsParser {
    public final int kind;
    public DefaultConfigProvider(int kind) {
        this.kind=kind;
    }

    /**
     * Builds a new SettingsData on every call, with its expiry measured from the current
     * wall-clock time.
     */
    public static SettingsData createDefaultConfig(AppTaskHandler appTaskHandler) {
        SessionSettings sessionSettings;
        com.google.android.gms.internal.ads.n1 features;
        sessionSettings = new SessionSettings(8, 14);
        features = new com.google.android.gms.internal.ads.n1(true, false, false);
        // Calling getClass() throws NullPointerException when appTaskHandler is null, even though
        // the handler is not otherwise used.
        appTaskHandler.getClass();
        // These defaults expire an hour after creation.
        return new SettingsData(System.currentTimeMillis() + DateUtils.HOUR_IN_MILLIS, sessionSettings, features, 10.0d, 1.2d, 60);
    }

    @Override
    public Object getValue() {
        switch (kind) {
            // The Long flag is narrowed with an int cast, so values beyond the int range wrap. For
            // example, 2^32 + 5 becomes 5.
            case 0: return Integer.valueOf((int) ((Long) ((d3_2) ((e3_2)b3_2.Y.get())).t.a()).longValue());
            case 1: return (Boolean) ((B3_2) ((C3_2)z3.Y.get())).a.a();
            // The same int narrowing as case 0 applies to this Long flag.
            case 2: return Integer.valueOf((int) ((Long) ((i3) ((f3_2)g3.Y.get())).a.a()).longValue());
            case 3: return (Boolean) ((p3_2) ((q3_2)n3_2.Y.get())).b.a();
            default: return (Boolean)((T3)((U3_2) R3.Y.get())).a.a();
        }
    }
    @Override
    public String b(Object obj) {
        // Returns X of a d4_2, and any other argument type throws ClassCastException.
        return ((d4_2) obj).X;
    }

    @Override
    public SettingsData parseConfig(AppTaskHandler appTaskHandler, JSONObject json) {
        // The JSON is never read, so server values cannot override these defaults here.
        return createDefaultConfig(appTaskHandler);
    }

    @Override
    public Object unwrapValue(Object obj) {
        // obj must be a Holder, or the cast throws.
        return ((Holder) obj).value();
    }
}
