// Stand-in for the Firebase measurement client (renamed internals): a flag group's flags.
package com.google.android.gms.internal.measurement;

public class d3_2 implements e3_2 {
    public Flag c;
    public Flag t;
    public Flag z;
    public Flag E;
}
