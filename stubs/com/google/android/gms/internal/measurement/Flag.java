// Stand-in for the Firebase measurement client (renamed internals): one phenotype flag.
package com.google.android.gms.internal.measurement;

public class Flag {
    public Object a() {
        return null;
    }
}
