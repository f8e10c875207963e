// Stand-in for CameraX (renamed internals): a capture's specification.
package app.camera;

public class CaptureSpec {
}
