// Stand-in for the Google Mobile Ads SDK (renamed internals): a click tracker.
package com.google.android.gms.internal.ads;

public class jm {
}
