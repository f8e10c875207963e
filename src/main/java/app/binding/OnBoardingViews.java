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
    public Object firstText;
    public Object secondText;
    public Object thirdText;
    public Object fourthText;
    public Object fifthText;

    public OnBoardingViews(int kind) {
    }
}
