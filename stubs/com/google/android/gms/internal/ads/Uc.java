// Stand-in for the Google Mobile Ads SDK (renamed internals): a remote ad listener.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface Uc {
    void A(int code) throws RemoteException;
}
