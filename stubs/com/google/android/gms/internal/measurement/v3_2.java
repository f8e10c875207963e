// Stand-in for the Firebase measurement client (renamed internals): a flag group's flags.
package com.google.android.gms.internal.measurement;

public class v3_2 implements w3_2 {
    public Flag a;
    public Flag b;
}
