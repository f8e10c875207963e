// Stand-in for Play services (renamed internals): writes a binder into a parcel.
package app.binder;

import android.os.Parcel;

public final class ParcelWriter {
    public static void write(Parcel parcel, Object binder) {
    }
}
