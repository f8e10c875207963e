/*
 * Runs the app's start through AppStart.run and checks which activities open, the consent and
 * onboarding flags in SharedPreferences, the analytics events logged and the splash's status line.
 * start resets InterstitialAdManager's static flags and the recorded analytics events first, so
 * each test sees only its own run. noPremiumScreenPending clears AdConfig.showPurchaseOnStart
 * after each test. The last test calls EventCallbackAdapter.handleSettingsTask directly with an
 * empty RemoteConfig to show that the splash still moves on.
 */
package com.pelvalix.translator.text.recognize.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import app.config.AdConfig;
import app.core.EventCallbackAdapter;
import app.reflect.Tasks;
import app.remoteconfig.RemoteConfig;
import app.unityads.InterstitialAdManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelvalix.translator.text.recognize.AppStart;
import com.pelvalix.translator.text.recognize.R;

import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartJobTest {
    /**
     * JUnit gives each test a fresh folder and deletes it afterwards. Its root is handed to
     * AppStart.run.
     */
    @Rule
    public TemporaryFolder screens = new TemporaryFolder();

    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void noPremiumScreenPending() {
        AdConfig.showPurchaseOnStart = false;
    }

    /**
     * Returns the activities the run opened, in order, as the name lists in the assertions show.
     */
    private List<Activity> start() throws IOException {
        InterstitialAdManager.initialized = false;
        InterstitialAdManager.adLoaded = false;
        FirebaseAnalytics.getInstance(app).a.events.clear();
        return AppStart.run(8, screens.getRoot());
    }

    /**
     * Maps activities to simple class names so the order can be compared as plain strings.
     */
    private static List<String> names(List<Activity> activities) {
        return activities.stream().map(a -> a.getClass().getSimpleName()).collect(Collectors.toList());
    }

    @Test
    public void firstRunGoesThroughConsentConfigAndSplashAdToTheLanguageScreen() throws IOException {
        assertEquals(Arrays.asList("SplashScreen", "LanguageActivity"), names(start()));
        // The first run records that the consent form was shown.
        assertTrue(app.getSharedPreferences("consent_form", 0).getBoolean("consent_form_displayed", false));
        List<String> events = FirebaseAnalytics.getInstance(app).a.events;
        assertTrue(events.toString(), events.containsAll(Arrays.asList("splash_screen", "open_app_ad_Splash_loaded",
                "splash_to_language", "language_screen", "open_app_ad_Splash_impression", "open_app_ad_Splash_closed")));
        // The config asks for the Unity fallback: it initialises and loads.
        assertTrue(InterstitialAdManager.initialized);
        assertTrue(InterstitialAdManager.adLoaded);
    }

    @Test
    public void afterOnboardingTheSplashSkipsConsentAndOpensTheMainMenuThenThePremiumScreen() throws IOException {
        // commit writes synchronously, so the start sees both flags. With consent already given
        // and onboarding done, the splash goes to MainActivity and then the premium screen.
        app.getSharedPreferences("consent_form", 0).edit().putBoolean("consent_form_displayed", true).commit();
        app.getSharedPreferences("onboard_activity", 0).edit().putBoolean("onboard_activity_visible", true).commit();
        List<Activity> shown = start();
        assertEquals(Arrays.asList("SplashScreen", "MainActivity", "AppPurchaseActivity"), names(shown));
        SplashScreen splash = (SplashScreen) shown.get(0);
        // consentForm stays null because consent was already recorded.
        assertNull(splash.consentForm);
        assertTrue(FirebaseAnalytics.getInstance(app).a.events.contains("splash_to_home"));
        // Online, the splash's status line does not tell of a missing connection.
        assertNotEquals(app.getString(R.string.no_internet_connection), ((TextView) splash.splashViews.Y).getText().toString());
    }

    @Test
    public void aFetchedConfigWithoutTheAdSetupStillMovesOn() {
        // Only create runs, so the splash's later lifecycle steps do not fetch settings
        // themselves, and the test feeds the task by hand.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).create().get();
        // Fetched, but nothing published yet: the config is empty.
        splash.remoteConfig = new RemoteConfig();
        // Tasks.forResult(null) is an already completed task, so the handler goes straight on to
        // read the empty config.
        new EventCallbackAdapter(splash).handleSettingsTask(Tasks.forResult(null));
        // Four seconds of main looper time let the splash's delayed move to LanguageActivity fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(LanguageActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
