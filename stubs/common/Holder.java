// Stand-in for Play services Tasks (renamed internals): a held value.
package common;

public class Holder {
    public Object value;

    public Holder(int kind) {
    }
}
