// Stand-in for the Google Mobile Ads SDK (renamed internals): the mediation listener.
package com.google.android.gms.internal.ads;

import mediation.AdapterListener;

public class ht implements AdapterListener {
    public Object Y;
}
