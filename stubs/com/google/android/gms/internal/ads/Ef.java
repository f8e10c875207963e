// Stand-in for the Google Mobile Ads SDK (renamed internals): the settings provider.
package com.google.android.gms.internal.ads;

public abstract class Ef implements bG {
}
