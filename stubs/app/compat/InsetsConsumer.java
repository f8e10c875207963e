// Stand-in for AndroidX Core (renamed internals): WindowInsetsCompat.Impl.
package app.compat;

public interface InsetsConsumer {
    boolean isConsumed();
}
