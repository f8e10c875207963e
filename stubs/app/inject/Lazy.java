// Stand-in for Dagger (renamed internals): Lazy.
package app.inject;

public interface Lazy {
    Object get();
}
