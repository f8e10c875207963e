// Stand-in for the Google Mobile Ads SDK (renamed internals): a component base.
package com.google.android.gms.internal.ads;

import java.util.Set;

public class Vj {
    public Vj(Qj qj, int kind, Xe xe) {
    }

    public Set B(Rh rh) {
        return null;
    }

    public Set D(Rh rh) {
        return null;
    }
}
