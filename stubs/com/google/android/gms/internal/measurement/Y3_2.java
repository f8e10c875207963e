// Stand-in for the Firebase measurement client (renamed internals): a flag group's flags.
package com.google.android.gms.internal.measurement;

public class Y3_2 implements V3_2 {
    public Flag a;
}
