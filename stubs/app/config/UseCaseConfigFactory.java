// Stand-in for CameraX (renamed internals): UseCaseConfig.
package app.config;

public class UseCaseConfigFactory {
    public static final Object OPTION_MODE = new Object();
}
