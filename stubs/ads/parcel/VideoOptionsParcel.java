// Stand-in for the Google Mobile Ads SDK: the parcel of VideoOptions.
package ads.parcel;

import com.google.android.gms.internal.ads.n1;

public class VideoOptionsParcel {
    public VideoOptionsParcel(n1 options) {
    }
}
