// Stand-in for the Firebase measurement client (renamed internals): its init parameters.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class f0_2 {
    public String h0;
    public String g0;
    public String f0;
    public boolean Z;
    public long Y;
    public String j0;
    public Bundle i0;
}
