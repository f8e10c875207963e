// Stand-in for Play Core: the review info that launchReviewFlow takes.
package app.review;

/** What a review request returns; launchReviewFlow takes it. */
public abstract class ReviewInfo {
}
