// Stand-in for CameraX (renamed internals): the image info of a camera frame.
package app.camera;

public interface ImageMetadata {
}
