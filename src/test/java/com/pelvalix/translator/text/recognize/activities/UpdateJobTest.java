/*
 * Checks under Robolectric that MainActivity's update check starts no update flow when no update
 * is found. It also checks that the activity's update listener and the registry's receiver stay
 * through a pause and resume and go away only when the activity is destroyed.
 */
package com.pelvalix.translator.text.recognize.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.update.ListenerRegistry;
import app.update.UpdateComponentHolder;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class UpdateJobTest {

    @Before
    public void newProcess() {
        // The holder's instance is static, so clearing it keeps an earlier test's update component
        // and registry out of this test.
        UpdateComponentHolder.instance = null;
    }

    @Test
    public void noUpdateIsFoundAndTheListenerComesAndGoes() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Runs the queued main-thread work so the update check has finished before the analytics
        // events are inspected.
        shadowOf(Looper.getMainLooper()).idle();
        // No update: neither check starts an update flow.
        assertFalse(FirebaseAnalytics.getInstance(activity).a.events.contains("in_app_update_checking_update"));

        ListenerRegistry registry = activity.appUpdateManager.registry;
        assertTrue(registry.listeners.contains(activity.updateListener));
        assertTrue(registry.receiverRegistered);

        // Leaving the app and coming back keeps the listener; it goes with the screen.
        controller.pause().stop().restart().start().resume();
        assertTrue(registry.listeners.contains(activity.updateListener));
        controller.pause().stop().destroy();
        assertFalse(registry.listeners.contains(activity.updateListener));
        assertFalse(registry.receiverRegistered);
    }
}
