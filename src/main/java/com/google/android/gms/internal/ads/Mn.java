package com.google.android.gms.internal.ads;

/** The camera screen's views: the root X, the preview frame Y and the capture button Z. */
public final class Mn {
    public final Object X;
    public final Object Y;
    public final Object Z;

    public Mn(Object root, Object frame, Object button) {
        this.X = root;
        this.Y = frame;
        this.Z = button;
    }
}
