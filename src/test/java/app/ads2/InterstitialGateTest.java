/*
 * Tests the gate that runs before each ad-gated action. With an ad, the action runs at once and
 * the ad follows after a loading dialog. When the load fails, a fallback interstitial shows and
 * one crash report is filed. Offline, the action runs at once with a single event. Each test
 * starts on wifi with cleared events and no cached ad, and static manager state is reset
 * afterwards.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import app.crashreport.CrashReporter;
import app.unityads.InterstitialAdManager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.Fs;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** InterstitialAdHelper.showAdOrContinue: the gate in front of each ad-gated action. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialGateTest {
    /**
     * Counts how many times the gated action ran; each test checks it after the gate.
     */
    private final AtomicInteger actions = new AtomicInteger();
    private Activity activity;
    private List<String> events;

    @Before
    public void setUp() {
        // Marks the active network as wifi so the gate treats the device as online.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        // The recorded event list is cleared so each test's order assertion sees only its own
        // events.
        events = FirebaseAnalytics.getInstance(activity).a.events;
        events.clear();
        // A cached ad from an earlier test would skip the load step.
        InterstitialAdHelper.interstitialAd = null;
        AppOpenManager.adShowing = false;
    }

    @After
    public void tearDown() {
        // These statics outlive a test, so the failure switch and the fallback manager's state are
        // reset here.
        MobileAds.failLoads = false;
        InterstitialAdManager.activity = null;
        InterstitialAdManager.adLoaded = false;
    }

    /**
     * The 300L passed here matches the later 300 ms wait, after which the loader has gone.
     */
    private void gate() {
        // In the callers' order: loaded, failed, closed and shown events.
        InterstitialAdHelper.showAdOrContinue(activity, "inter_loaded", "inter_failed", "inter_closed", "inter_shown",
                "unit", 300L, actions::incrementAndGet);
    }

    @Test
    public void withAnAdTheActionRunsAndTheAdShowsOnceTheLoaderGoes() {
        gate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // At 100 ms the action has already run while the loader is still showing, so the ad never
        // holds up the action.
        assertEquals(1, actions.get());
        assertNotNull(InterstitialAdHelper.interstitialAd);
        assertTrue(InterstitialAdHelper.loadingDialog.isShowing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(InterstitialAdHelper.loadingDialog.isShowing());
        // Once shown and dismissed, the cached ad is cleared.
        assertNull(InterstitialAdHelper.interstitialAd);
        assertFalse(AppOpenManager.adShowing);
        // The events come in display order: loaded at load time, shown, then closed on dismissal.
        assertEquals(List.of("inter_loaded", "inter_shown", "inter_closed"), events);

        // The dismissed ad is gone, so the next gated tap loads again.
        gate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(2, actions.get());
        assertNotNull(InterstitialAdHelper.interstitialAd);
    }

    @Test
    public void withoutAnAdTheUnityFallbackShowsAndTheActionRuns() {
        // Forces the ad load to fail, so the gate falls back to the manager marked as loaded
        // below.
        MobileAds.failLoads = true;
        InterstitialAdManager.activity = activity;
        InterstitialAdManager.adLoaded = true;
        InterstitialAdManager.eventLogger = new Fs(activity, 19);
        // Takes the count before the gate so the assertion checks exactly one new report, whatever
        // earlier tests filed.
        int reported = CrashReporter.getInstance().exceptions.size();
        gate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, actions.get());
        assertNull(InterstitialAdHelper.interstitialAd);
        assertFalse(InterstitialAdHelper.loadingDialog.isShowing());
        // The failed event comes first, then the fallback's show, closed and loaded events in that
        // order.
        assertEquals(List.of("inter_failed", "unity_interstitial_ad_show", "unity_interstitial_ad_closed",
                "unity_interstitial_ad_loaded"), events);
        assertEquals(reported + 1, CrashReporter.getInstance().exceptions.size());
    }

    @Test
    public void offlineTheActionRunsAtOnce() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Offline, the gate never posts anything, so no looper idle is needed before the checks.
        shadowOf(cm).setDefaultNetworkActive(false);
        gate();
        assertEquals(1, actions.get());
        // The failed event name is joined to a no_internet suffix as one string, and no other
        // event is logged.
        assertEquals(List.of("inter_failedno_internet"), events);
    }
}
