// Stand-in for Play Billing (renamed internals): its log and response helpers.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;

public final class o0_2 {
    public static Response c(Intent data, String tag) {
        return null;
    }

    public static void f(String tag, String message) {
    }

    public static class Response {
        public int a;
    }
}
