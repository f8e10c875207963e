// Stand-in for CameraX (renamed internals): Futures.nonCancellationPropagating.
package app.reflect;

public final class t3_2 {
    public static a4.b_2 a(F.f future) {
        return null;
    }
}
