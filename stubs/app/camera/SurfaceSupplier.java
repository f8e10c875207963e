// Stand-in for CameraX (renamed internals): Preview.SurfaceProvider.
package app.camera;

public interface SurfaceSupplier {
    void provideSurface(PendingSurface request);
}
