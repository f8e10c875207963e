package com.google.android.gms.internal.ads;

/** Holds three objects; HelpActivity's binding: the root, the scroll view and the toolbar. */
public final class Vm {
    public final Object X;
    public final Object Y;
    public final Object Z;

    public Vm(Object x, Object y, Object z) {
        this.X = x;
        this.Y = y;
        this.Z = z;
    }
}
