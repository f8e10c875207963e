// Stand-in for the Google Mobile Ads SDK (renamed internals): a placeholder initializer.
package app.adclient;

import com.google.android.gms.internal.ads.V9;

public class InitializationStub {
    public V9 statusListener;
}
