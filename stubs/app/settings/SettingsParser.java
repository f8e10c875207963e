// Stand-in for Firebase Crashlytics (renamed internals): SettingsJsonTransform.
package app.settings;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.AppTaskHandler;

public interface SettingsParser {
    SettingsData parseConfig(AppTaskHandler handler, JSONObject json) throws JSONException;
}
