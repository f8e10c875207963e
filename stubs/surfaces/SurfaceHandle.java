// Stand-in for CameraX (renamed internals): DeferrableSurface.
package surfaces;

public class SurfaceHandle {
    public void release() {
    }
}
