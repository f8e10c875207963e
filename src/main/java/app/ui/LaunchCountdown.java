/*
 * Wraps a CountDownTimer that does all its work on finish, with kind choosing the action.
 * Onboarding waits 2 seconds and then shows its first-page button and hint in place of the
 * progress bar. The splash waits 3 seconds and then navigates on. The application kind creates an
 * AppOpenManager when the ad flags allow it. The remaining kind starts loading an app-open ad when
 * none is held. Ticks do nothing for any kind.
 */
package app.ui;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.b6_2;
import com.pelvalix.translator.text.recognize.activities.OnBoardingScreen;
import com.pelvalix.translator.text.recognize.activities.SplashScreen;
import com.pelvalix.translator.text.recognize.admob.Application;

import app.ads2.AppOpenLoadCallback;
import app.ads2.AppOpenManager;
import app.config.AdConfig;

public final class LaunchCountdown extends CountDownTimer {
    // 0 onboarding, 1 splash, 2 application start, anything else app-open ad loading.
    public final int kind;
    /**
     * Cast per kind in onFinish: OnBoardingScreen, SplashScreen, Application or AppOpenManager.
     */
    public final Object target;

    public LaunchCountdown(Object target, int kind) {
        // The generic constructor runs 3000 ms with a 30 ms tick interval; the two dedicated
        // constructors below set their own duration, interval and kind.
        super(3000L, 30L);
        this.kind = kind;
        this.target = target;
    }

    public LaunchCountdown(OnBoardingScreen onBoardingScreen) {
        // Onboarding finishes after 2000 ms, sooner than the other kinds.
        super(2000L, 30L);
        this.kind = 0;
        this.target = onBoardingScreen;
    }

    public LaunchCountdown(SplashScreen splashScreen) {
        super(3000L, 40L);
        this.kind = 1;
        this.target = splashScreen;
    }

    private void appOpenTick(long millisUntilFinished) {
    }

    private void applicationTick(long millisUntilFinished) {
    }

    private void splashTick(long millisUntilFinished) {
    }

    private void onBoardingTick(long millisUntilFinished) {
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        switch (kind) {
            case 0:
                OnBoardingScreen onBoardingScreen = (OnBoardingScreen) target;
                ((ProgressBar) onBoardingScreen.binding.loadingBar).setVisibility(View.GONE);
                ((AppCompatButton) onBoardingScreen.binding.skipButton).setVisibility(View.VISIBLE);
                ((TextView) onBoardingScreen.binding.skipHint).setVisibility(View.VISIBLE);
                return;
            case 1:
                SplashScreen.navigateNext((SplashScreen) target);
                return;
            case 2:
                // All three flags must agree (ads on, app-open ads on, not suppressed); otherwise
                // nothing is created.
                if (!AdConfig.adsDisabled && AdConfig.appOpenAdEnabled && !AdConfig.appOpenAdSuppressed) {
                    Application application = (Application) target;
                    // The new manager is not stored in any field here.
                    new AppOpenManager(application);
                    application.getClass();
                    return;
                }
                return;
            default:
                AppOpenManager appOpenManager = (AppOpenManager) target;
                // Loading starts only when the manager holds no ad, so a finished timer never
                // replaces one that is already loaded.
                if (appOpenManager.appOpenAd == null) {
                    AppOpenLoadCallback appOpenLoadCallback = new AppOpenLoadCallback(this);
                    // The callback is stored on the manager before the unit id check, so it stays
                    // set even when a null id ends the load early.
                    appOpenManager.loadCallback = appOpenLoadCallback;
                    AdRequest.Builder builder = new AdRequest.Builder(3);
                    AdRequest adRequest = new AdRequest(builder);
                    String adUnitId = AdConfig.appOpenAdUnitId;
                    if (adUnitId == null) {
                        return;
                    }

                    b6_2.a(appOpenManager.application, adUnitId, adRequest, appOpenLoadCallback);
                    return;
                }
                return;
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
    }
}
