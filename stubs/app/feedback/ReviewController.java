// Stand-in for Play Core: the review manager.
package app.feedback;

import android.os.Handler;
import android.os.Looper;

import app.review.ReviewService;

/** The app's review manager: the review client, and the handler that review results come on. */
public final class ReviewController {
    public final ReviewService client;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ReviewController(ReviewService client) {
        this.client = client;
    }
}
