// Stand-in for CameraX (renamed internals): UseCaseConfigFactory.CaptureType.
package app.config;

public enum CaptureMode {
    PREVIEW
}
