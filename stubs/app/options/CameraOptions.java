// Stand-in for CameraX (renamed internals): TargetConfig's options.
package app.options;

public final class CameraOptions {
    public static final Object TARGET_CLASS = new Object();
    public static final Object TARGET_NAME = new Object();
}
