// Stand-in for the Firebase measurement client (renamed internals): a flag group's flags.
package com.google.android.gms.internal.measurement;

public class T3 implements U3_2 {
    public Flag a;
    public Flag b;
}
