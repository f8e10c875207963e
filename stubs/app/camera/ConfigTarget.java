// Stand-in for CameraX (renamed internals): the Preview use case class.
package app.camera;

public class ConfigTarget {
}
