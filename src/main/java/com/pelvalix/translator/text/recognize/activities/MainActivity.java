/*
 * Runs the main menu screen. onCreate shows the layout, may open the purchase screen, and fills
 * the ad container with a native ad, a banner or nothing. It also registers a listener with a
 * shared update manager, starts an in-app review request and attaches click listeners to the
 * animation and four cards. onResume asks again for update info and hides ads for premium users,
 * and onDestroy unregisters the listener that onCreate registered. launchReviewFlow reads the
 * static reviewInfo and reviewController, so it needs onCreate to have set reviewController
 * whenever reviewInfo is non-null.
 */
package com.pelvalix.translator.text.recognize.activities;

import app.api.StatusException;

import app.review.ReviewFlowInfo;
import app.review.ReviewInfo;
import app.review.ReviewRequestCallback;
import app.review.ReviewResultReceiver;
import app.review.ReviewService;

import app.update.ListenerRegistry;
import app.update.UpdateComponent;
import app.update.UpdateComponentHolder;
import app.update.UpdateManager;

import app.ads2.BannerAds;
import app.ads2.NativeAdManager;
import app.callback.CompletionCallback;
import app.config.AdConfig;
import app.core.DispatchRunnable;
import app.di.ContextModule;
import app.feedback.ReviewController;
import app.image.ErrorLogger;
import app.logging.ReviewLogger;
import app.reflect.Tasks;
import app.remote.ServiceConnector;
import app.remote.ServiceTask;
import app.reviewmodel.ReviewErrors;
import app.text.StringUtil;
import app.ui.ActivityHolder;
import app.ui.AppUpdateListener;
import app.ui.BaseActivity;
import app.ui.MainMenuClickListener;

import app.tasks.PendingTask;
import app.tasks.TaskExecutors;
import app.tasks.TaskSource;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.common.api.Status;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelvalix.translator.text.recognize.R;

import java.util.HashMap;
import java.util.Locale;

public class MainActivity extends BaseActivity {

    public CardView adCard;
    /**
     * This field is static, so it holds the container from the most recent onCreate, and onResume
     * in any instance hides that one.
     */
    public static LinearLayout adLayout;

    public UpdateManager appUpdateManager;
    public LottieAnimationView animationView;
    /**
     * Read by launchReviewFlow, which shows a short toast and returns without starting anything
     * while this is null.
     */
    public static ReviewInfo reviewInfo;
    /**
     * Replaced on every onCreate by a controller around a fresh ReviewService; launchReviewFlow
     * takes its handler for the result receiver.
     */
    public static ReviewController reviewController;
    public ConstraintLayout firstCard;
    public ConstraintLayout fourthCard;
    public FrameLayout adFrame;
    public ConstraintLayout secondCard;
    public ConstraintLayout thirdCard;

    /**
     * One listener object for the activity's lifetime, so the instance registered in onCreate is
     * the same one onDestroy removes.
     */
    public final ActivityHolder updateListener = new ActivityHolder(this);

    /**
     * Starts PlayCoreDialogWrapperActivity with the confirmation intent, the decor view's system
     * UI flags and a result receiver tied to a new TaskSource. CompletionCallback tag 11 then
     * waits on that source's task.
     */
    public static void launchReviewFlow(final Activity activity) {
        ReviewInfo info = reviewInfo;
        if (info == null) {
            Toast.makeText(activity, "null", Toast.LENGTH_SHORT).show();
            return;
        }
        // If reviewInfo is set before any onCreate has run, controller is null and reading
        // controller.handler below throws NullPointerException.
        ReviewController controller = reviewController;
        ReviewFlowInfo flowInfo = (ReviewFlowInfo) info;
        // When the flow info is marked noOp, no activity is started, and the same callback
        // receives a task that has already finished with a null result.
        if (flowInfo.noOp) {
            Tasks.forResult(null).addOnCompleteListener(new CompletionCallback(11));
        } else {
            Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", flowInfo.confirmationIntent);
            intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
            TaskSource taskSource = new TaskSource();
            intent.putExtra("result_receiver", new ReviewResultReceiver(controller.handler, taskSource));
            activity.startActivity(intent);
            taskSource.task.addOnCompleteListener(new CompletionCallback(11));
        }
    }

    @Override
    public final void onBackPressed() {
        // Back is not passed to super, so the default finish does not happen here. The no-argument
        // Handler posts DispatchRunnable tag 12 on the current thread's looper after 100 ms.
        new Handler().postDelayed(new DispatchRunnable(this, 12),100);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        analytics.logEvent("main_screen");
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            setImmersiveLayout();
        } else {
            applyNavigationBarPadding();
        }
        this.firstCard = findViewById(R.id.firstCard);
        this.secondCard = findViewById(R.id.secondCard);
        this.thirdCard = findViewById(R.id.thirdCard);
        this.fourthCard = findViewById(R.id.fourthCard);
        this.animationView = findViewById(R.id.lottieAnimationV);
        this.adFrame = findViewById(R.id.nativeAdFrame);
        this.adCard = findViewById(R.id.nativeAdCard);
        adLayout = findViewById(R.id.AdViewContainer);
        // The purchase screen opens only for non-premium users when both flags are on.
        // showPurchaseOnStart is cleared before launching, so later onCreate calls in the same
        // process skip it unless the flag is set again.
        if (!AdConfig.isPremium && AdConfig.showPurchaseOnStart && AdConfig.purchaseScreenEnabled) {
            AdConfig.showPurchaseOnStart = false;
            analytics.logEvent("start_to_app_purchase_screen");
            startActivity(new Intent(this, AppPurchaseActivity.class));
        }
        // The native ad takes precedence over the banner. The banner path hides the native card
        // and logs, instead of rethrowing, any exception from loadBanner. With neither enabled,
        // the whole container is hidden.
        if (AdConfig.mainNativeAdEnabled) {
            new NativeAdManager().loadNativeAd(this, AdConfig.nativeAdUnitId, adLayout, this.adCard, this.adFrame);
        } else if (AdConfig.mainBannerEnabled) {
            if (BannerAds.initialized) {
                try {
                    BannerAds.loadBanner(adLayout, (FrameLayout) findViewById(R.id.bannerAdFrame), this, AdConfig.bannerAdUnitId);
                } catch (Exception e) {
                    ErrorLogger.log(e);
                }
            }
            this.adCard.setVisibility(View.GONE);
        } else {
            adLayout.setVisibility(View.GONE);
        }
        UpdateComponent component;
        // Creates a single UpdateComponent lazily under the class lock, so concurrent first calls
        // still build only one. It prefers the application context and falls back to this activity
        // when that is null.
        synchronized (UpdateComponentHolder.class) {
            if (UpdateComponentHolder.instance == null) {
                Context applicationContext = getApplicationContext();
                Context context = applicationContext == null ? this : applicationContext;
                ContextModule module = new ContextModule(context, (byte) 0);
                UpdateComponentHolder.instance = new UpdateComponent(module);
            }
            component = UpdateComponentHolder.instance;
        }
        // The manager is kept in a field because onResume and onDestroy both use it.
        // AppUpdateListener tag 1 runs on the main thread, and only if the update-info task
        // succeeds.
        PendingTask updateInfoTask = (this.appUpdateManager = (UpdateManager) component.managerProvider.get()).getUpdateInfo();
        updateInfoTask.addOnSuccessListener(TaskExecutors.mainThread, new AppUpdateListener(this, 1));
        UpdateManager manager = this.appUpdateManager;
        ActivityHolder listener = this.updateListener;
        // Locks the manager, then the registry. onDestroy takes them in the same order, and the two
        // orders must stay matched.
        synchronized (manager) {
            ListenerRegistry registry = manager.registry;
            synchronized (registry) {
                registry.logger.info("registerListener");
                // updateListener is a final field set at construction, so this throw cannot fire
                // from here.
                if (listener == null) {
                    throw new NullPointerException("Registered Play Core listener should not be null.");
                }
                registry.listeners.add(listener);
                registry.updateReceiver();
            }
        }
        Context applicationContext = getApplicationContext();
        Context context = applicationContext == null ? this : applicationContext;
        Object[] args = new Object[1];
        ReviewService service = new ReviewService(context);
        ReviewService reviewService = (ReviewService) (reviewController = new ReviewController(service)).client;
        args[0] = reviewService.packageName;
        ReviewLogger logger = ReviewService.logger;
        logger.info("requestInAppReview (%s)", args);
        ServiceConnector connector = reviewService.connection;
        PendingTask reviewTask;
        // With no service connection the request fails at once. The task carries status code -1
        // and a message of "Review Error(-1): ", followed by the description for -1 and its code
        // name when ReviewErrors has that key, and by nothing otherwise.
        if (connector == null) {
            Object[] noArgs = new Object[0];
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", ReviewLogger.format(logger.prefix, "Play Store app is either not installed or not the official version", noArgs));
            }
            Locale locale = Locale.getDefault();
            Integer code = -1;
            HashMap descriptions = ReviewErrors.descriptions;
            Integer key = -1;
            String message = String.format(locale, "Review Error(%d): %s", code,
                    !descriptions.containsKey(key) ? ""
                    : StringUtil.concat((String) descriptions.get(key),
                    " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#",
                    (String) ReviewErrors.codeNames.get(key), ")"));
            Status status = new Status(-1, message, null, null);
            reviewTask = Tasks.forException(new StatusException(status));
        } else {
            // Otherwise the request is posted to the connector's handler and the TaskSource's task
            // completes later. Either way, CompletionCallback tag 10 receives the outcome.
            TaskSource taskSource = new TaskSource();
            ReviewRequestCallback callback = new ReviewRequestCallback(reviewService, taskSource, taskSource);
            ServiceTask serviceTask = new ServiceTask(connector, taskSource, taskSource, callback);
            connector.getHandler().post(serviceTask);
            reviewTask = taskSource.task;
        }
        reviewTask.addOnCompleteListener(new CompletionCallback(10));
        // The returned instance is not kept; the call only ensures FirebaseAnalytics exists for
        // this context.
        FirebaseAnalytics.getInstance(this);
        // Each view gets its own MainMenuClickListener with a distinct tag: 0 for the animation,
        // then 1 to 4 for the cards in order.
        this.animationView.setOnClickListener(new MainMenuClickListener(this, 0));
        this.firstCard.setOnClickListener(new MainMenuClickListener(this, 1));
        this.secondCard.setOnClickListener(new MainMenuClickListener(this, 2));
        this.thirdCard.setOnClickListener(new MainMenuClickListener(this, 3));
        this.fourthCard.setOnClickListener(new MainMenuClickListener(this, 4));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Because adLayout is static, this hides the container set by the latest onCreate.
        if (AdConfig.isPremium) {
            adLayout.setVisibility(View.GONE);
        }
        // Only exceptions thrown while starting the request are caught and printed, such as a
        // NullPointerException if appUpdateManager was never set. A failed task goes unreported
        // because only a success listener, tag 0, is attached.
        try {
            PendingTask updateInfoTask = this.appUpdateManager.getUpdateInfo();
            updateInfoTask.addOnSuccessListener(TaskExecutors.mainThread, new AppUpdateListener(this, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registration happens only in onCreate, so the listener is removed when the screen is
     * destroyed, not when it stops.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        UpdateManager manager = this.appUpdateManager;
        ActivityHolder listener = this.updateListener;
        // synchronized on a null manager throws NullPointerException, which can happen only if
        // onCreate stopped before it assigned appUpdateManager.
        synchronized (manager) {
            ListenerRegistry registry = manager.registry;
            synchronized (registry) {
                registry.logger.info("unregisterListener");
                if (listener == null) {
                    throw new NullPointerException("Unregistered Play Core listener should not be null.");
                }
                registry.listeners.remove(listener);
                registry.updateReceiver();
            }
        }
    }
}
