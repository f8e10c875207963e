// Stand-in for the Firebase measurement client (renamed internals): a flag group's supplier.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class g3 {
    public static final Supplier<Object> Y = () -> null;
}
