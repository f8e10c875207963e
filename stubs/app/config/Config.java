// Stand-in for CameraX (renamed internals): Config.
package app.config;

public interface Config {
}
