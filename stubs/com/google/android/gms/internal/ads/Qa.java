// Stand-in for the Google Mobile Ads SDK (renamed internals): the remote ad listener.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface Qa {
    void s() throws RemoteException;

    void c() throws RemoteException;
}
