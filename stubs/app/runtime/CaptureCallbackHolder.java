// Stand-in for CameraX Camera2 (renamed internals): a held capture callback.
package app.runtime;

public class CaptureCallbackHolder {
    public Object callback;
}
