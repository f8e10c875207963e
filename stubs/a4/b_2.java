// Stand-in for Guava's ListenableFuture (renamed).
package a4;

public interface b_2 {
}
