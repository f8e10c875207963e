// Stand-in for CameraX (renamed internals): where a stream's images come from.
package app.imaging;

public class SourceInfo {
}
