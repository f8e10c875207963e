// Stand-in for CameraX (renamed internals): a callback interface.
package z5;

public interface d_2 {
}
