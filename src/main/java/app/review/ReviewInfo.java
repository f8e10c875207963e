package app.review;

/** What a review request returns; launchReviewFlow takes it. */
public abstract class ReviewInfo {
}
