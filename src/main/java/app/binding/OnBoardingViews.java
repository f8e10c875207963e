/*
 * Holds the onboarding screen's views as untyped fields that OnBoardingScreen fills in.
 */
package app.binding;

/** The onboarding screen's views, as OnBoardingScreen looks them up. */
public final class OnBoardingViews {
    public Object bannerAdFrame;
    public Object readyButton;
    public Object skipButton;
    public Object cameraStep;
    public Object craftStep;
    public Object nativeAdFrame;
    public Object loadingBar;
    public Object firstTitle;
    public Object firstDescription;
    public Object secondTitle;
    public Object secondDescription;
    public Object skipHint;

    /**
     * The constructor ignores kind, so every field stays null until it is assigned.
     */
    public OnBoardingViews(int kind) {
    }
}
