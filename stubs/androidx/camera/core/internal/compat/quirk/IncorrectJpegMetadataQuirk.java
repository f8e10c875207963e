// Stand-in for CameraX Core: a device quirk.
package androidx.camera.core.internal.compat.quirk;

public class IncorrectJpegMetadataQuirk {
}
