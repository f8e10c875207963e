// Stand-in for CameraX's CameraXConfig.Provider, for the app's context.
package camera;

import android.content.Context;

public final class ConfigProvider {
    public final Context context;

    public ConfigProvider(Context context) {
        this.context = context;
    }
}
