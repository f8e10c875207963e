// Stand-in for Firebase Remote Config: FirebaseRemoteConfigSettings and its builder.
package app.remoteconfig;

public class FetchSettings {
    public long fetchInterval;

    public FetchSettings() {
    }

    public FetchSettings(FetchSettings builder) {
        this.fetchInterval = builder.fetchInterval;
    }
}
