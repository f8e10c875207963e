// Stand-in for the Google Mobile Ads SDK (renamed internals): an ad event.
package com.google.android.gms.internal.ads;

public class E3 {
}
