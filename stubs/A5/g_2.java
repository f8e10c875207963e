// Stand-in for the Android Image Cropper (renamed): CropImage.ActivityResult, the cropped picture's Uri in Y.
package A5;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds and parcels only the cropped Uri; the library's result also carries an error and crop
 * bounds.
 */
public final class g_2 implements Parcelable {
    public static final Creator<g_2> CREATOR = new Creator<g_2>() {
        @Override
        public g_2 createFromParcel(Parcel in) {
            return new g_2(in.readParcelable(Uri.class.getClassLoader()));
        }

        @Override
        public g_2[] newArray(int size) {
            return new g_2[size];
        }
    };

    public final Uri Y;

    public g_2(Uri uri) {
        this.Y = uri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(Y, flags);
    }
}
