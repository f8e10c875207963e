/*
 * Checks that each consent answer moves the splash screen on exactly once, to the language screen.
 * It also checks that consent is stored only when ads may be requested. Each case builds a fresh
 * splash, installs a stub consent form that answers a fixed value, feeds one status to the
 * callback and idles the looper.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.consent.ConsentForm;

import com.pelvalix.translator.text.recognize.activities.LanguageActivity;
import com.pelvalix.translator.text.recognize.activities.SplashScreen;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Each consent answer leads on exactly once: one remote-config fetch, one next screen. The first
 * run's answer (ads may be requested, no error) is StartJobTest's.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentCallbackTest {

    /** The splash waits on its notification prompt, so only the consent answer moves it on. */
    private static SplashScreen answer(boolean canRequestAds, B5.a_2 error) {
        // The splash's own start-ups are cleared first, so only the callback's start can be
        // counted.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        shadowOf(splash).clearNextStartedActivities();
        // Reset because this static flag outlives a test and would change how the callback treats
        // the form.
        BaseActivity.consentFormShown = false;
        // The stub's a() returns canRequestAds, which fixes the answer the callback sees.
        splash.consentForm = new ConsentForm(null) {
            @Override
            public boolean a() {
                return canRequestAds;
            }
        };
        new ConsentCallback(splash).handleConsentStatus(error);
        // 200 ms lets the posted follow-up work, such as the config fetch and the screen start,
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return splash;
    }

    private static void assertLeadsOnOnce(SplashScreen splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        // A second recorded start would mean the answer led on twice.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    private static boolean consentStored(SplashScreen splash) {
        // Reads the flag written under the consent_form preferences; false when it was never
        // written.
        return splash.getSharedPreferences("consent_form", 0).getBoolean("consent_form_displayed", false);
    }

    @Test
    public void anErrorWhileAdsMayBeRequestedLeadsOnOnce() {
        // An error object with ads allowed still leads on and still stores consent.
        SplashScreen splash = answer(true, new B5.a_2());
        assertLeadsOnOnce(splash);
        assertTrue(consentStored(splash));
    }

    @Test
    public void noConsentStillLeadsOnWithoutStoringIt() {
        // No error and ads not allowed leads on as well, but leaves the flag unwritten.
        SplashScreen splash = answer(false, null);
        assertLeadsOnOnce(splash);
        assertFalse(consentStored(splash));
    }
}
