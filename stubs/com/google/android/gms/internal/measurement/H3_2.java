// Stand-in for the Firebase measurement client (renamed internals): a flag group's flags.
package com.google.android.gms.internal.measurement;

public class H3_2 implements I3_2 {
    public Flag a;
}
