// Stand-in for the Google Mobile Ads SDK (renamed internals): an ad state holder.
package com.google.android.gms.internal.ads;

public class Gj extends WE {
}
