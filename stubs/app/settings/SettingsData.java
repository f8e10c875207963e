// Stand-in for Firebase Crashlytics (renamed internals): the parsed settings.
package app.settings;

import com.google.android.gms.internal.ads.n1;

import app.shared.SessionSettings;

public class SettingsData {
    public SettingsData(long expiresAt, SessionSettings session, n1 features, double uploadRate, double backoffBase, int backoffStep) {
    }
}
