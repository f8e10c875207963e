// Stand-in for the Firebase measurement client (renamed internals): a flag group's flags.
package com.google.android.gms.internal.measurement;

public class i3 implements f3_2 {
    public Flag a;
}
