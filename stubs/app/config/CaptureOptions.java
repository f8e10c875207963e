// Stand-in for CameraX (renamed internals): the input format option.
package app.config;

public final class CaptureOptions {
    public static final Object FORMAT_TYPE = new Object();
}
