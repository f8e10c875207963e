/*
 * Robolectric tests that start the onboarding and language screens and check their ad slots. A
 * banner goes into the banner frame. A native ad goes into the card. Removing ads hides the slot.
 * Static AdConfig flags choose each case, and the tests reset them after every test.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.config.AdConfig;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelvalix.translator.text.recognize.R;
import com.pelvalix.translator.text.recognize.activities.LanguageActivity;
import com.pelvalix.translator.text.recognize.activities.OnBoardingScreen;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Banner and native ads fill the screens' ad slots. */
@RunWith(RobolectricTestRunner.class)
public class AdSlotsJobTest {

    @Before
    public void setUp() {
        // The Application has started the ads SDK; its listener marks banners ready.
        shadowOf(Looper.getMainLooper()).idle();
        // A static flag outlives a single test, so clearing it stops an earlier test's banner load
        // from still counting as in progress.
        BannerAds.loadingBanner = false;
    }

    @After
    public void tearDown() {
        // Puts back the defaults that the tests flip: native ads on, ads not removed, the
        // connection check kept. Later tests then start from the same state.
        AdConfig.onboardingNativeAdEnabled = true;
        AdConfig.adsRemoved = false;
        AdConfig.skipConnectionCheck = false;
    }

    /**
     * setup() runs create, start and resume, then 100 ms on the main looper lets the posted ad
     * loads complete before the caller reads the views.
     */
    private static OnBoardingScreen onboarding() {
        OnBoardingScreen screen = Robolectric.buildActivity(OnBoardingScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return screen;
    }

    @Test
    public void aBannerLoadsIntoTheScreensFrame() {
        // Holds only because setUp already idled the looper so the SDK's start-up listener could
        // run.
        assertTrue(BannerAds.initialized);
        // With the native ad off, onboarding takes the banner path, so the native card must stay
        // hidden.
        AdConfig.onboardingNativeAdEnabled = false;
        OnBoardingScreen screen = onboarding();
        FrameLayout frame = screen.findViewById(R.id.bannerAdFrame);
        assertTrue(frame.getChildAt(0) instanceof AdView);
        // A loaded banner holds exactly one child view; zero children would mean the load never
        // finished.
        assertEquals(1, ((AdView) frame.getChildAt(0)).getChildCount());
        assertEquals(View.GONE, screen.findViewById(R.id.nativeAdCard).getVisibility());
        // The load is also reported to analytics by this exact event name.
        assertTrue(FirebaseAnalytics.getInstance(screen).a.events.contains("banner_ad_loaded"));
    }

    @Test
    public void withAdsRemovedTheBannerSlotHides() {
        AdConfig.onboardingNativeAdEnabled = false;
        // Ads removed takes priority over the banner, so the whole container is gone rather than
        // empty.
        AdConfig.adsRemoved = true;
        OnBoardingScreen screen = onboarding();
        assertEquals(View.GONE, screen.findViewById(R.id.AdViewContainer).getVisibility());
    }

    @Test
    public void nativeAdsAreBoundIntoTheCard() {
        // The native flag is left at its default (on), so the card path is taken.
        OnBoardingScreen screen = onboarding();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.nativeAdCard).getVisibility());
        NativeAdView ad = (NativeAdView) ((FrameLayout) screen.findViewById(R.id.nativeAdFrame)).getChildAt(0);
        assertEquals("Test ad", ((TextView) ad.getHeadlineView()).getText().toString());
        assertNotNull(ad.nativeAd);

        // The language screen's own copy binds its ad the same way.
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, language.findViewById(R.id.adContainer).getVisibility());
        NativeAdView inline = (NativeAdView) ((FrameLayout) language.findViewById(R.id.nativeAdContainer)).getChildAt(0);
        assertEquals("Install", ((TextView) inline.getCallToActionView()).getText().toString());
    }

    @Test
    public void skippingTheConnectionCheckStillLoadsTheLanguageScreensAd() {
        // With the check skipped, the language screen still binds a native ad into its container.
        AdConfig.skipConnectionCheck = true;
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(((FrameLayout) language.findViewById(R.id.nativeAdContainer)).getChildAt(0) instanceof NativeAdView);
    }
}
