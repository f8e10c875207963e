/*
 * A Vj subclass built with the fixed value 27 whose kind field switches B and D: kind 1 makes both
 * return an empty set, and any other kind defers to Vj's results.
 */
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.Set;

public final class Il extends Vj {
    public final int f0;

    public Il(Qj qj, Xe xe, int kind) {
        super(qj, 27, xe);
        this.f0 = kind;
    }

    @Override
    public Set B(Rh rh) {
        switch (this.f0) {
            case 1:
                return Collections.emptySet();
            default:
                return super.B(rh);
        }
    }

    @Override
    public Set D(Rh rh) {
        switch (this.f0) {
            case 1:
                return Collections.emptySet();
            default:
                return super.D(rh);
        }
    }
}
