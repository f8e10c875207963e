package com.google.android.gms.internal.ads;

/** The camera screen's views; the screen reaches the capture button Z. */
public final class Mn {
    public final Object Z;

    public Mn(Object root, Object frame, Object button) {
        this.Z = button;
    }
}
