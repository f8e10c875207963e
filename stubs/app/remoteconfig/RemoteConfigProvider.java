// Stand-in for Firebase Remote Config: its component, which holds the app's one RemoteConfig.
package app.remoteconfig;

public class RemoteConfigProvider {
    private RemoteConfig config;

    public synchronized RemoteConfig getRemoteConfig() {
        if (config == null) {
            config = new RemoteConfig();
        }
        return config;
    }
}
