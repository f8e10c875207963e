package support;

import app.remoteconfig.RemoteConfig;

/** The remote config that the first activity of the process creates. */
public final class RemoteConfigHolder {
    public static RemoteConfig instance;
}
