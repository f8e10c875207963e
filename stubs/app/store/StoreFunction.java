// Stand-in for Firebase Transport (renamed internals): SQLiteEventStore.Function.
package app.store;

public interface StoreFunction {
}
