// Stand-in for Firebase Transport (renamed internals): a function.
package app.mapping;

public interface Mapper {
    Object apply(Object value);
}
