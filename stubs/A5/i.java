// Stand-in for the Android Image Cropper (renamed): CropImageOptions.
package A5;

import android.os.Parcel;
import android.os.Parcelable;

public final class i implements Parcelable {
    public static final Creator<i> CREATOR = new Creator<i>() {
        @Override
        public i createFromParcel(Parcel in) {
            return new i();
        }

        @Override
        public i[] newArray(int size) {
            return new i[size];
        }
    };

    /** Checks the options; the defaults always pass. */
    public void a() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
