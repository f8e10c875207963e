package app.callback;

import app.review.ReviewInfo;
import app.tasks.PendingTask;

import com.pelvalix.translator.text.recognize.activities.MainActivity;

import tasks.CompletionListener;

/**
 * A review task's completion. Kind 10: a successful review request leaves its review flow for
 * MainActivity.launchReviewFlow. Kind 11: the review flow ended, and nothing follows.
 */
public final class CompletionCallback implements CompletionListener {
    public final int kind;

    public CompletionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void handleSettingsTask(PendingTask task) {
        switch (kind) {
            case 10:
                if (task.isSuccessful()) {
                    MainActivity.reviewInfo = (ReviewInfo) task.getResult();
                }
                return;
        }
    }
}
