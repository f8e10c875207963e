// Stand-in for Dagger (renamed internals): a provider of an injectable.
package app.di;

public class ProviderImpl {
    public ProviderImpl(Injectable injectable) {
    }
}
