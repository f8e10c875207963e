// Stand-in for the Google Mobile Ads SDK (renamed internals): the SDK's service holder.
package app.ads;

import app.adinternal.AdUtil;
import app.core.ActivityLauncher;

public final class AdServices {
    public static AdServices instance;

    public AdUtil util;
    public ActivityLauncher activityLauncher;
    public ErrorReporter errorReporter;

    public static class ErrorReporter {
        public void g(String source, Throwable error) {
        }
    }
}
