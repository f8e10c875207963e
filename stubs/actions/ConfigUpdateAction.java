// Stand-in for Firebase Remote Config: the task that applies new config settings.
package actions;

import app.remoteconfig.FetchSettings;
import app.remoteconfig.RemoteConfig;

public final class ConfigUpdateAction implements Runnable {
    private final RemoteConfig config;
    private final FetchSettings settings;

    public ConfigUpdateAction(RemoteConfig config, int kind, FetchSettings settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public void run() {
        config.fetchInterval = settings.fetchInterval;
    }
}
