// Stand-in for CameraX Camera2: a device quirk (renamed members).
package androidx.camera.camera2.internal.compat.quirk;

public class TorchFlashRequiredFor3aUpdateQuirk {
    public Object a;
}
