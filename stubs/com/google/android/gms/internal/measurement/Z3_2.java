// Stand-in for the Firebase measurement client (renamed internals): a flag group's flags.
package com.google.android.gms.internal.measurement;

public class Z3_2 implements a4_2 {
    public Flag a;
}
