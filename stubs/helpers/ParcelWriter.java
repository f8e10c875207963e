// Stand-in for Play services' SafeParcelWriter (renamed).
package helpers;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes nothing here, unlike SafeParcelWriter, which fills the parcel.
 */
public final class ParcelWriter {
    public static int beginObject(Parcel parcel, int header) {
        return 0;
    }

    public static void writeString(Parcel parcel, int field, String value) {
    }

    public static void writeParcelable(Parcel parcel, int field, Parcelable value, int flags) {
    }

    public static void writeHeader(Parcel parcel, int field, int size) {
    }

    public static void finishObject(Parcel parcel, int header) {
    }
}
