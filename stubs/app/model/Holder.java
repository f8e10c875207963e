// Stand-in for ML Kit (renamed internals): a value holder.
package app.model;

public interface Holder {
    Object value();
}
