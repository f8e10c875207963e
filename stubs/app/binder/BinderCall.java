// Stand-in for Play services (renamed internals): a binder proxy base.
package app.binder;

import android.os.Parcel;

public class BinderCall {
    public String descriptor;

    public void transact(Parcel data, int code) {
    }
}
