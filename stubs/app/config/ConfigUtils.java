// Stand-in for CameraX (renamed internals): OptionsBundle.from.
package app.config;

public final class ConfigUtils {
    public static Object buildConfig(MutableConfig config) {
        return null;
    }
}
