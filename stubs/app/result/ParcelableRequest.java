// Stand-in for Play services (renamed internals): a parcelable request.
package app.result;

import android.os.Parcelable;

public abstract class ParcelableRequest implements Parcelable {
}
