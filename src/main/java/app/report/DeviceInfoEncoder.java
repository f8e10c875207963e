/*
 * Serializes a DeviceInfoValue by passing its platform, version, buildVersion and jailbroken
 * fields, in that order, to the encoder context under matching named keys that are built once.
 */
package app.report;

import java.io.IOException;

import B4.c_2;
import B4.d_2;
import B4.e_2;

public final class DeviceInfoEncoder implements d_2 {
    /**
     * This single instance is shared; the encoder keeps no instance state, and its key fields are
     * static and final.
     */
    public static final DeviceInfoEncoder INSTANCE = new DeviceInfoEncoder();
    public static final c_2 platformKey;
    public static final c_2 versionKey;
    public static final c_2 buildVersionKey;
    public static final c_2 jailbrokenKey;

    static {
        platformKey = c_2.c("platform");
        versionKey = c_2.c("version");
        buildVersionKey = c_2.c("buildVersion");
        jailbrokenKey = c_2.c("jailbroken");
    }

    /**
     * obj must be a DeviceInfoValue and context an e_2, or the casts throw ClassCastException.
     */
    @Override
    public final void a(Object obj, Object context) throws IOException {
        e_2 encoderContext = (e_2)context;
        DeviceInfoValue value = (DeviceInfoValue)obj;
        encoderContext.b(DeviceInfoEncoder.platformKey, value.platform);
        encoderContext.g(DeviceInfoEncoder.versionKey, value.version);
        encoderContext.g(DeviceInfoEncoder.buildVersionKey, value.buildVersion);
        encoderContext.d(DeviceInfoEncoder.jailbrokenKey, value.jailbroken);
    }
}
