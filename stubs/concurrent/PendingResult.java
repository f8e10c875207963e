// Stand-in for Guava's ListenableFuture, as CameraX hands it out.
package concurrent;

public interface PendingResult {
}
