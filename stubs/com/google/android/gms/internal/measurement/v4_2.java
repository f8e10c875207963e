// Stand-in for the Firebase measurement client (renamed internals): a flag group's supplier.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class v4_2 {
    public static final Supplier<Object> Y = () -> null;
}
