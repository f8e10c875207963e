// Stand-in for the Firebase measurement client (renamed internals): a flag group's flags.
package com.google.android.gms.internal.measurement;

public class r4_2 implements s4_2 {
    public Flag a;
    public Flag c;
    public Flag d;
}
