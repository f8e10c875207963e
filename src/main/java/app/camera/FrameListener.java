/*
 * Callback that ForwardingImage invokes with itself each time it closes.
 */
package app.camera;

public interface FrameListener {
    void onFrame(CameraImage image);
}
