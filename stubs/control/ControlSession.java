// Stand-in for CameraX Camera2 interop (renamed internals): Camera2CameraControl's state.
package control;

public class ControlSession {
    public Object executor;
    public Object pendingCompleter;
    public Object cameraControl;
    public boolean isUpdating;
    public boolean isActive;
}
