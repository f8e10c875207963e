// Stand-in for ML Kit (renamed internals): unwraps a held value.
package app.image;

public interface ValueUnwrapper {
    Object unwrapValue(Object value);
}
