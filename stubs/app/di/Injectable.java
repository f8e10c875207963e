// Stand-in for Dagger (renamed internals): an injectable.
package app.di;

public interface Injectable {
}
