// Stand-in for CameraX (renamed internals): PreviewConfig.
package app.config;

public class DefaultUseCaseConfigFactory extends UseCaseConfigFactory {
    public DefaultUseCaseConfigFactory(Object config) {
    }
}
