// Stand-in for Play services (renamed internals): a supplier.
package app.supply;

public interface ValueSupplier {
    Object get();
}
