// Stand-in for the Google Mobile Ads SDK (renamed internals): a value type of the component graph.
package com.google.android.gms.internal.ads;

public class Qj {
}
