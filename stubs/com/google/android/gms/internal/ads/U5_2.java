// Stand-in for the Google Mobile Ads SDK (renamed internals): the content hash thread.
package com.google.android.gms.internal.ads;

public class U5_2 extends Thread {
    public final Object Z = new Object();
    public boolean X;
}
