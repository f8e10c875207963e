// Stand-in for CameraX (renamed internals): a source of device quirks.
package app.billing;

public interface QuirkSource {
    Object getQuirk(Class type);
}
