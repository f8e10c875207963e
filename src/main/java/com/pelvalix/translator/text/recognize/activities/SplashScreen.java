/*
 * Startup screen that builds its layout by hand, checking that each required child view exists,
 * then decides how the app proceeds. onCreate queues background work and reads two flags: whether
 * the consent form was shown and whether onboarding was seen. The SplashListener callbacks set
 * AdConfig premium and purchase flags. onCheckConnection, continued by onRequestPermissionsResult
 * after the notification prompt, runs initConsentAndAds while consent is pending,
 * fetchRemoteConfig otherwise, and startDelayedNavigation when offline. navigateNext opens
 * MainActivity or LanguageActivity and finishes the splash.
 */
package com.pelvalix.translator.text.recognize.activities;

import app.tasks.ConsentLoadRunnable;

import actions.ConfigUpdateAction;

import app.consentload.ConsentLoadCancelable;

import app.remoteconfig.FetchSettings;
import app.remoteconfig.RemoteConfig;
import app.remoteconfig.RemoteConfigProvider;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.ads2.AppExecutors;
import app.ads2.AppOpenAdHolder;
import app.billing.SplashListener;
import app.components.ComponentRegistry;
import app.core.EventCallbackAdapter;
import app.reflect.Tasks;
import androidx.viewbinding.ViewBindings;
import app.ui.BaseActivity;
import app.ui.CameraCallbacks;
import app.ui.LaunchCountdown;

import app.consent.ConnectionManager;
import app.consent.ConsentForm;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.ads.Fs;
import com.pelvalix.translator.text.recognize.R;

import app.actions.ActionCallback;

import app.params.ConsentRequestParams;

import app.permission.PermissionRequester;

import app.compat.PermissionCompat;

import app.config.AdConfig;

public class SplashScreen extends BaseActivity implements SplashListener {

    public static final int DEFAULT_STATE = 0;

    /**
     * The shown code stores the animation view in X and the status text in Y, and later methods
     * cast them back to LottieAnimationView and TextView.
     */
    public Fs splashViews;

    public ConsentForm consentForm;
    public RemoteConfig remoteConfig;

    public AppOpenAdHolder appOpenAds;

    /**
     * Created in onCreate with this activity passed twice; onDestroy reaches its consentLoader to
     * cancel loading.
     */
    public ConnectionManager connectionManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; it becomes the content view only after every check below
        // passes.
        View view = getLayoutInflater().inflate(2131492900, null, false);
        // Every child below is required; the first missing one is reported
        int missingId = 2131296562;
        if ((Guideline) ViewBindings.findChildViewById(view, 2131296562) != null) {
            missingId = 2131296578;
            if ((Guideline) ViewBindings.findChildViewById(view, 2131296578) != null) {
                missingId = 2131296584;
                if ((Guideline) ViewBindings.findChildViewById(view, 2131296584) != null) {
                    missingId = 2131296599;
                    if ((Guideline) ViewBindings.findChildViewById(view, 2131296599) != null) {
                        missingId = 2131296603;
                        if ((Guideline) ViewBindings.findChildViewById(view, 2131296603) != null) {
                            missingId = 2131296604;
                            if ((Guideline) ViewBindings.findChildViewById(view, 2131296604) != null) {
                                missingId = 2131296606;
                                if ((Guideline) ViewBindings.findChildViewById(view, 2131296606) != null) {
                                    missingId = 2131296684;
                                    if ((Guideline) ViewBindings.findChildViewById(view, 2131296684) != null) {
                                        missingId = 2131296690;
                                        if ((Guideline) ViewBindings.findChildViewById(view, 2131296690) != null) {
                                            missingId = 2131296724;
                                            if ((ImageView) ViewBindings.findChildViewById(view, 2131296724) != null) {
                                                missingId = 2131296770;
                                                // Only the animation view and the status text are
                                                // kept; the guidelines and the image are checked for
                                                // presence alone.
                                                LottieAnimationView animationView = ViewBindings.findChildViewById(view,
                                                        2131296770);
                                                if (animationView != null) {
                                                    missingId = 2131297095;
                                                    TextView statusView = ViewBindings.findChildViewById(view, 2131297095);
                                                    if (statusView != null) {
                                                        missingId = 2131297140;
                                                        if ((Guideline) ViewBindings.findChildViewById(view, 2131297140) != null) {
                                                            missingId = 2131297141;
                                                            if ((Guideline) ViewBindings.findChildViewById(view, 2131297141) != null) {
                                                                // The inflated root is cast to ConstraintLayout, so
                                                                // any other root type throws ClassCastException
                                                                // here.
                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                splashViews = new Fs();
                                                                splashViews.X = animationView;
                                                                splashViews.Y = statusView;
                                                                setContentView(root);

                                                                connectionManager = new ConnectionManager(this, this);

                                                                analytics.logEvent("splash_screen");

                                                                // ActionCallback code 12, wrapping CameraCallbacks
                                                                // mode 0, is queued on AppExecutors.executor instead
                                                                // of running inline.
                                                                CameraCallbacks callbacks = new CameraCallbacks(this, 0);
                                                                ActionCallback action = new ActionCallback(this, 12, callbacks);
                                                                AppExecutors.executor.execute(action);

                                                                // consentFormShown selects
                                                                // remote config instead of the consent flow.
                                                                // onboardingSeen makes navigateNext
                                                                // open MainActivity instead of LanguageActivity.
                                                                consentFormShown = getSharedPreferences("consent_form", MODE_PRIVATE)
                                                                        .getBoolean("consent_form_displayed", false);
                                                                onboardingSeen = getSharedPreferences("onboard_activity", MODE_PRIVATE)
                                                                        .getBoolean("onboard_activity_visible", false);

                                                                // Created after both flags are read; the return
                                                                // skips the missing-view exception below.
                                                                appOpenAds = new AppOpenAdHolder(this, analytics);
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the id into its resource name
        // for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Cancels the consent load held by the connectionManager that onCreate created.
     */
    @Override public final void onDestroy() {
        super.onDestroy();
        ((ConsentLoadCancelable) connectionManager.consentLoader).cancel();
    }

    /**
     * super is not called, so the default back handling never runs on this screen.
     */
    @Override public final void onBackPressed() {
        // Prevent navigation
    }
/**
 * Uses the consent form of the ConnectionManager singleton, not the connectionManager field.
 * loading is set under form.lock before the loader is queued on the owner's executor, so the flag
 * is already true when the loader starts. The same CameraCallbacks mode 0 serves as both the
 * success and the failure callback.
 */
public final void initConsentAndAds() {
    ConsentRequestParams builder = new ConsentRequestParams(1, false);
    builder.underAgeOfConsent = false;
    // params is a copy built from builder after underAgeOfConsent was set on it.
    ConsentRequestParams params = new ConsentRequestParams(builder);
    ConsentForm form = ConnectionManager.getInstance(this).consentInfo.get();
    consentForm = form;
    CameraCallbacks onSuccess = new CameraCallbacks(SplashScreen.this,0);
    CameraCallbacks onFailure = new CameraCallbacks(SplashScreen.this,0);
    synchronized (form.lock) {
        form.loading = true;
    }
    ConnectionManager owner = form.manager;
    ConsentLoadRunnable loader = new ConsentLoadRunnable(owner, this, params, onSuccess, onFailure, 1, false);
    owner.executor.execute(loader);
}
    /**
     * This and onDismissed, onRemoved and onPrepared are overrides with empty bodies that take no
     * action here.
     */
    @Override
    public final void onVisibilityChange(String s, String s1, String s2) {

    }

    /**
     * Sets the non-premium flags and first shows the no-connection text, which is replaced by the
     * loading text only when a connection is found. On TIRAMISU and above without notification
     * permission, it requests that permission with code 119 and returns early.
     */
    @Override public final void onCheckConnection() {
        AdConfig.isPremium = false;
        AdConfig.subscriptionsEnabled = true;
        AdConfig.lifetimeEnabled = true;
        ((TextView) splashViews.Y).setText(R.string.no_internet_connection);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {
                PermissionRequester.requestPermissions(this,
                        new String[]{Manifest.permission.POST_NOTIFICATIONS}, 119);
                return;
            }
        }

        // A null ConnectivityManager is handled the same as being offline.
        ConnectivityManager manager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            NetworkInfo info = manager.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                // Online, the status shows the loading text again instead of no connection.
                ((TextView) splashViews.Y).setText(R.string.splash_loading);
                if (!consentFormShown) initConsentAndAds();
                else fetchRemoteConfig();
            } else {
                startDelayedNavigation();
            }
        } else {
            startDelayedNavigation();
        }
    }

    /**
     * Marks the user premium with subscriptions off, shows the ad-failure text and goes straight
     * to the countdown, skipping consent and remote config.
     */
    @Override public final void onRetryAvailable() {
        AdConfig.isPremium = true;
        AdConfig.subscriptionsEnabled = false;
        ((TextView) splashViews.Y).setText(R.string.failed_to_load_ads);
        startDelayedNavigation();
    }

    @Override public final void onDismissed() {
    }

    /**
     * Handles only code 119 and never reads grantResults, so a denied notification prompt
     * continues exactly like a granted one.
     */
    @Override public final void onRequestPermissionsResult(int requestCode,
                                                        String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 119) {
            ConnectivityManager manager = (ConnectivityManager)
                    getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager != null) {
                NetworkInfo info = manager.getActiveNetworkInfo();
                if (info != null && info.isConnected()) {
                    ((TextView) splashViews.Y).setText(R.string.splash_loading);
                    if (!consentFormShown) initConsentAndAds();
                    else fetchRemoteConfig();
                } else startDelayedNavigation();
            } else startDelayedNavigation();
        }
    }

    @Override public final void onRemoved() {
    }

    /**
     * Starts the countdown with isPremium left true and lifetimeEnabled cleared.
     */
    @Override public final void onFallback() {
        AdConfig.isPremium = true;
        startDelayedNavigation();
        AdConfig.lifetimeEnabled=false;
        ((TextView) splashViews.Y).setText(R.string.failed_to_load_ads);
    }

    /**
     * Called in the offline, retry and fallback cases; both views are made visible before
     * LaunchCountdown starts.
     */
    public final void startDelayedNavigation() {
        ((LottieAnimationView) splashViews.X).setVisibility(View.VISIBLE);
        ((TextView) splashViews.Y).setVisibility(View.VISIBLE);

        LaunchCountdown timer =  new LaunchCountdown(this);

        timer.start();
    }

        public final void fetchRemoteConfig() {
            ((LottieAnimationView) splashViews.X).setVisibility(View.VISIBLE);
            ((TextView) splashViews.Y).setVisibility(View.VISIBLE);
            // The RemoteConfig comes from the provider registered in ComponentRegistry.
            remoteConfig = ((RemoteConfigProvider) ComponentRegistry.getInstance().get(RemoteConfigProvider.class)).getRemoteConfig();
            FetchSettings builder = new FetchSettings();
            // fetchInterval is set on builder, which the FetchSettings copy constructor then reads
            // into settings.
            builder.fetchInterval = 1L;
            FetchSettings settings = new FetchSettings(builder);

            // Apply the fetch settings on the config's executor before fetching
            // Both the settings task and fetchConfig are queued from here, settings first.
            ConfigUpdateAction task = new ConfigUpdateAction(remoteConfig, 3, settings);
            Tasks.submit(remoteConfig.executor, task);

            // The completion listener is registered with this activity and an EventCallbackAdapter
            // that wraps the splash.
            remoteConfig.fetchConfig().addOnCompleteListener(this, new EventCallbackAdapter(this));
        }



    /**
     * Static, so the splash is passed in. showPurchaseOnStart is set before the next screen starts,
     * so that the main menu opens the premium screen once; finish keeps back from returning here.
     */
    public static void navigateNext(SplashScreen splashScreen) {
        // onboardingSeen is the flag read in onCreate, and each branch logs its own analytics
        // event.
        final Intent intent;
        if (onboardingSeen) {
            intent = new Intent(splashScreen, MainActivity.class);

            splashScreen.analytics.logEvent("splash_to_home");
        } else {
            intent = new Intent(splashScreen, LanguageActivity.class);
            splashScreen.analytics.logEvent("splash_to_language");
        }

        AdConfig.showPurchaseOnStart = true;
        splashScreen.startActivity(intent); splashScreen.finish();
    }

    @Override
    public final void onPrepared() {}
}
