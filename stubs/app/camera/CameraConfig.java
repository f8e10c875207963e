// Stand-in for CameraX (renamed internals): CameraConfig.
package app.camera;

public interface CameraConfig {
}
