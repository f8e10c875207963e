package com.pelvalix.translator.text.recognize.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import app.config.AdConfig;
import app.unityads.InterstitialAdManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelvalix.translator.text.recognize.AppStart;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartJobTest {
    @Rule
    public TemporaryFolder screens = new TemporaryFolder();

    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void noPremiumScreenPending() {
        AdConfig.showPurchaseOnStart = false;
    }

    private List<Activity> start() throws IOException {
        InterstitialAdManager.initialized = false;
        InterstitialAdManager.adLoaded = false;
        FirebaseAnalytics.getInstance(app).a.events.clear();
        return AppStart.run(8, screens.getRoot());
    }

    private static List<String> names(List<Activity> activities) {
        return activities.stream().map(a -> a.getClass().getSimpleName()).collect(Collectors.toList());
    }

    @Test
    public void firstRunGoesThroughConsentConfigAndSplashAdToTheLanguageScreen() throws IOException {
        assertEquals(Arrays.asList("SplashScreen", "LanguageActivity"), names(start()));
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
        app.getSharedPreferences("consent_form", 0).edit().putBoolean("consent_form_displayed", true).commit();
        app.getSharedPreferences("onboard_activity", 0).edit().putBoolean("onboard_activity_visible", true).commit();
        List<Activity> shown = start();
        assertEquals(Arrays.asList("SplashScreen", "MainActivity", "AppPurchaseActivity"), names(shown));
        assertNull(((SplashScreen) shown.get(0)).consentForm);
        assertTrue(FirebaseAnalytics.getInstance(app).a.events.contains("splash_to_home"));
    }
}
