// Stand-in for CameraX (renamed internals): ImageProxy.
package A;

public interface P_2 {
}
