// Stand-in for AndroidX Core (renamed internals): InputContentInfoCompat, holding its impl in Y.
package content;

public class ContentInfoHolder {
    public final Object Y;

    public ContentInfoHolder(Object impl, int kind) {
        this.Y = impl;
    }
}
