// Stand-in for the Firebase measurement client (renamed internals): a flag group.
package com.google.android.gms.internal.measurement;

public interface V3_2 {
}
