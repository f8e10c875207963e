// Stand-in for CameraX (renamed internals): ImageReaderProxy.OnImageAvailableListener.
package C;

public interface c0_2 {
    void a(d0_2 imageReader);
}
