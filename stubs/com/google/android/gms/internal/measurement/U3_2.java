// Stand-in for the Firebase measurement client (renamed internals): a flag group.
package com.google.android.gms.internal.measurement;

public interface U3_2 {
}
