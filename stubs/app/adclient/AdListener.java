// Stand-in for the Google Mobile Ads SDK (renamed internals): a remote ad listener.
package app.adclient;

import android.os.RemoteException;

public interface AdListener {
    void onAdFailedToLoad(int code) throws RemoteException;
}
