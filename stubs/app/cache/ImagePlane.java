// Stand-in for CameraX (renamed internals): one plane of a camera frame.
package app.cache;

public interface ImagePlane {
}
