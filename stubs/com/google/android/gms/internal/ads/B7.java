// Stand-in for the Google Mobile Ads SDK (renamed internals): a flag.
package com.google.android.gms.internal.ads;

public class B7 {
}
