/*
 * Wraps an inner media period held in f0 and forwards playback calls to it. When the inner period
 * reports back through i or n, this wrapper passes itself to the listener in g0 instead. Y is a
 * start position fixed at construction. h0 can hold a pending start position that replaces Y once,
 * either in g or on the first track selection in c. Until f0 is set, l falls back to Z, and m and
 * s report false.
 */
package com.google.android.gms.internal.ads;

public final class II implements PI, OI {
    public wI Z;
    public PI f0;
    /**
     * Fixed start position; c compares the requested position against it to decide whether h0
     * still applies.
     */
    public final long Y;

    public final QI X;

    @Override
    public final void a(long positionUs) {
        lJ mediaPeriod = this.f0;
        mediaPeriod.a(positionUs);
    }

    public final QJ i0;
    public OI g0;
    public long h0;

    @Override
    public final long b(long positionUs) {
        PI mediaPeriod = this.f0;
        return mediaPeriod.b(positionUs);
    }

    @Override
    public final long c(HJ[] selections, boolean[] retainFlags, kJ[] streams, boolean[] resetFlags, long positionUs) {
        long pendingSeekUs = this.h0;
        long startUs = positionUs;
        // a pending initial seek only applies when starting from the original position
        if (pendingSeekUs != -9223372036854775807L && positionUs == this.Y) {
            startUs = pendingSeekUs;
        }
        // Cleared on every call, so the pending position is used at most once; a later selection
        // at Y starts at Y itself.
        this.h0 = -9223372036854775807L;
        PI mediaPeriod = this.f0;
        return mediaPeriod.c(selections, retainFlags, streams, resetFlags, startUs);
    }

    @Override
    public final long d() {
        lJ mediaPeriod = this.f0;
        return mediaPeriod.d();
    }

    @Override
    public final qJ e() {
        PI mediaPeriod = this.f0;
        return mediaPeriod.e();
    }

    @Override
    public final void f(long positionUs) {
        PI mediaPeriod = this.f0;
        mediaPeriod.f(positionUs);
    }

    @Override
    public final void g(OI callback, long positionUs) {
        this.g0 = callback;
        PI mediaPeriod = this.f0;
        // Without f0 only the callback is stored and nothing is prepared.
        if (mediaPeriod != null) {
            long startUs = this.h0;
            // For example, with no pending position and Y = 5000000, the inner period is prepared
            // from 5000000.
            if (startUs == -9223372036854775807L) {
                startUs = this.Y;
            }
            mediaPeriod.g(this, startUs);
        }
    }

    @Override
    public final long h() {
        lJ mediaPeriod = this.f0;
        return mediaPeriod.h();
    }

    @Override
    public final void i(lJ source) {
        OI oi = this.g0;
        // The inner period's reference is replaced by this wrapper before the call is passed on.
        oi.i(this);
    }

    @Override
    public final long j() {
        PI mediaPeriod = this.f0;
        return mediaPeriod.j();
    }

    @Override
    public final long k(long positionUs, iH seekParameters) {
        PI mediaPeriod = this.f0;
        return mediaPeriod.k(positionUs, seekParameters);
    }

    @Override
    public final void l() {
        PI mediaPeriod = this.f0;
        if (mediaPeriod != null) {
            mediaPeriod.l();
        } else {
            // With no inner period, the call goes to Z.r() instead, when Z is set.
            wI preparer = this.Z;
            if (preparer != null) {
                preparer.r();
            }
        }
    }

    @Override
    public final boolean m(LG lg) {
        lJ mediaPeriod = this.f0;
        // Returns false while f0 is null instead of forwarding.
        return mediaPeriod != null && mediaPeriod.m(lg);
    }

    @Override
    public final void n(PI pi) {
        OI oi = this.g0;
        oi.n(this);
    }

    @Override
    public final boolean s() {
        lJ mediaPeriod = this.f0;
        return mediaPeriod != null && mediaPeriod.s();
    }

    public II(QI qi, QJ qj, long startUs) {
        this.X = qi;
        this.i0 = qj;
        this.Y = startUs;
        // Starts with no pending position, so g and c use Y until h0 is set.
        this.h0 = -9223372036854775807L;
    }
}
