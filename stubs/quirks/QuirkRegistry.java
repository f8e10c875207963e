// Stand-in for CameraX Camera2 (renamed internals): DeviceQuirks.
package quirks;

import java.util.Map;

public final class QuirkRegistry {
    public static Map quirks;
}
