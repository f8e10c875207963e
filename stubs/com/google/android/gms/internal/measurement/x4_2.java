// Stand-in for the Firebase measurement client (renamed internals): a flag group's flags.
package com.google.android.gms.internal.measurement;

public class x4_2 implements y4_2 {
    public Flag a;
}
