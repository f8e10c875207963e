// Stand-in for CameraX (renamed internals): a use case config builder.
package app.config;

public interface ConfigProvider {
    Config getConfig();

    UseCaseConfigFactory createUseCaseConfig();
}
