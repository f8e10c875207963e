// Stand-in for the Firebase measurement client (renamed internals): a supplier of a flag value.
package app.core;

public interface ValueSupplier {
    Object getValue();
}
