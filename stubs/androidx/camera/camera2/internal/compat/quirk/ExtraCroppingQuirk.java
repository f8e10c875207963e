// Stand-in for CameraX Camera2: a device quirk.
package androidx.camera.camera2.internal.compat.quirk;

public class ExtraCroppingQuirk {
}
