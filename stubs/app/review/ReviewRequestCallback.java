// Stand-in for Play Core: the request to the Play Store's in-app review service.
package app.review;

import android.app.PendingIntent;
import android.os.Bundle;

import app.tasks.TaskSource;

/** The review request itself: asks the store and completes the task with its review flow. */
public final class ReviewRequestCallback implements Runnable {
    public final ReviewService service;
    public final TaskSource source;

    public ReviewRequestCallback(ReviewService service, TaskSource source, TaskSource cancellation) {
        this.service = service;
        this.source = source;
    }

    @Override
    public void run() {
        Bundle answer = service.connection.requestInAppReview(service.packageName);
        source.setResult(new ReviewFlowInfo((PendingIntent) answer.getParcelable("confirmation_intent"),
                answer.getBoolean("is_review_no_op")));
    }
}
