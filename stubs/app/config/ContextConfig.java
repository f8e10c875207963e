// Stand-in for the Google Mobile Ads SDK (renamed internals): a context with its settings.
package app.config;

import android.content.Context;

import app.settings.AppSettings;

public class ContextConfig {
    public ContextConfig(Context context, AppSettings settings) {
    }
}
