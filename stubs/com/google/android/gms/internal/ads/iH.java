// Stand-in for the Google Mobile Ads SDK (renamed internals): a value type of the media pipeline.
package com.google.android.gms.internal.ads;

public class iH {
}
