/*
 * Holds three longs in final fields a, b and c, plus a CompletionSignal created for each instance;
 * the shared instance e sets all three longs to the same constant.
 */
package com.google.android.gms.internal.ads;

public final class lI {
    public final long b;
    public final sync.CompletionSignal d;
    public static final lI e = new lI(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L);

    public final long a;

    public final long c;

    public lI(long first, long second, long third) {
        this.a = first;
        this.b = second;
        this.c = third;
        this.d = new sync.CompletionSignal();
    }
}
