// Stand-in for CameraX (renamed internals): an owner of a counter.
package E;

public class h_2 {
}
