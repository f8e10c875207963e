// Stand-in for the Firebase measurement client (renamed internals): a flag group's flags.
package com.google.android.gms.internal.measurement;

public class p3_2 implements q3_2 {
    public Flag b;
}
