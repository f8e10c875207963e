// Stand-in for Dagger (renamed internals): a built provider.
package app.di;

public class BuilderImpl {
    public BuilderImpl(Builder builder) {
    }
}
