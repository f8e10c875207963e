// Stand-in for CameraX's CameraXConfig.Provider, for the app's context.
package camera;

import android.content.Context;

public final class ConfigProvider {
    public ConfigProvider(Context context) {
    }
}
