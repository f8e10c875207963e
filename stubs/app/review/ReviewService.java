// Stand-in for Play Core: the in-app review client.
package app.review;

import android.content.Context;

import app.logging.ReviewLogger;
import app.remote.ServiceConnector;

/** The client of the store's in-app review service for this package. */
public final class ReviewService {
    public static final ReviewLogger logger = new ReviewLogger("ReviewService");

    public final String packageName;
    /** The connection to the store's review service. */
    public final ServiceConnector connection;

    public ReviewService(Context context) {
        this.packageName = context.getPackageName();
        this.connection = new ServiceConnector(context);
    }
}
