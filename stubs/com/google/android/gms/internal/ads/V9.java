// Stand-in for the Google Mobile Ads SDK (renamed internals): a remote initialization listener.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.List;

public interface V9 {
    void W1(List statuses) throws RemoteException;
}
