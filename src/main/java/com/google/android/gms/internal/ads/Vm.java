package com.google.android.gms.internal.ads;

/** HelpActivity's binding, built from the root, the scroll view and the toolbar. */
public final class Vm {
    public final Object Y;
    public final Object Z;

    public Vm(Object x, Object y, Object z) {
        this.Y = y;
        this.Z = z;
    }
}
