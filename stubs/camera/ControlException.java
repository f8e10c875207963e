// Stand-in for CameraX (renamed internals): CameraControl.OperationCanceledException.
package camera;

public class ControlException extends Exception {
    public ControlException(String message) {
        super(message);
    }
}
