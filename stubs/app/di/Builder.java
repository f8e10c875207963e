// Stand-in for Dagger (renamed internals): a delegating provider.
package app.di;

public class Builder {
    public Object deferToProvided;
}
