// Stand-in for Dagger (renamed internals): Provider.
package app.provide;

public interface Provider {
    Object get();
}
