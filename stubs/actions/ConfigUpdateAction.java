// Stand-in for Firebase Remote Config: the task that applies new config settings.
package actions;

import app.remoteconfig.FetchSettings;
import app.remoteconfig.RemoteConfig;

public final class ConfigUpdateAction implements Runnable {
    public ConfigUpdateAction(RemoteConfig config, int kind, FetchSettings settings) {
    }

    @Override
    public void run() {
    }
}
