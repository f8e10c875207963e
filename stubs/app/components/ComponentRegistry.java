// Stand-in for Firebase: FirebaseApp and its components.
package app.components;

import app.remoteconfig.RemoteConfigProvider;

public final class ComponentRegistry {
    private static final ComponentRegistry INSTANCE = new ComponentRegistry();
    private final RemoteConfigProvider remoteConfig = new RemoteConfigProvider();

    /**
     * Never throws here, unlike FirebaseApp, which throws before initializeApp.
     */
    public static ComponentRegistry getInstance() {
        return INSTANCE;
    }

    public Object get(Class<?> type) {
        return type == RemoteConfigProvider.class ? remoteConfig : null;
    }
}
