// Stand-in for the Firebase measurement client (renamed internals): the remote event listener.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface Z_2 {
    void Y1(long timestamp, Bundle params, String origin, String name) throws RemoteException;
}
