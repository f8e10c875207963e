package com.google.android.gms.internal.ads;

/** HelpActivity's binding, built from the root, the scroll view and the toolbar. */
public final class Vm {
    public final Object Y;
    public final Object Z;

    public Vm(Object root, Object scrollView, Object toolbar) {
        this.Y = scrollView;
        this.Z = toolbar;
    }
}
