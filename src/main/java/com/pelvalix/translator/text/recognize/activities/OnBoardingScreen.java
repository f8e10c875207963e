/*
 * Builds the onboarding screen by inflating its layout and checking, one id at a time, that each
 * container, button, guideline, image, progress bar and text view it expects is present. The first
 * absent id ends onCreate with a NullPointerException that names it. On success it copies the
 * needed views into an OnBoardingViews holder, shows the root and starts a LaunchCountdown. It
 * then picks a system-bar setup by SDK level, loads a native ad, a banner or neither, and wires
 * the skip button, the ready button and the second title to click listeners. Back presses do
 * nothing here.
 */
package com.pelvalix.translator.text.recognize.activities;

import app.binding.OnBoardingViews;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.ads2.BannerAds;
import app.ads2.NativeAdManager;
import app.image.ErrorLogger;
import androidx.viewbinding.ViewBindings;
import app.ui.BaseActivity;
import app.ui.LaunchCountdown;
import app.ui.OnBoardingClickListener;
import app.ui.ScreenClickListener;

import com.pelvalix.translator.text.recognize.R;

import app.config.AdConfig;

public class OnBoardingScreen extends BaseActivity {

    public static final int defaultFlags = 0;

    /**
     * Set in onCreate through findViewById after setContentView. Unlike MainActivity's container,
     * this field belongs to each instance.
     */
    public LinearLayout adLayout;
    /**
     * Hidden when the banner path is taken, so only the banner area stays visible inside the
     * container.
     */
    public CardView adCard;
    public FrameLayout adFrame;

    /**
     * Stays null if any lookup fails, because the throw comes before the assignment. It holds only
     * the views copied into it at the end of the chain.
     */
    public OnBoardingViews binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with a null parent and attachToRoot false, so it is not attached
        // anywhere until setContentView further down.
        View root = getLayoutInflater().inflate(R.layout.activity_onboarding, null, false);
        // missingId always holds the id about to be checked, so the throw at the end can name the missing
        // view. Lookups run in order, so only the first absent id is reported, even when several
        // are gone.
        int missingId = R.id.AdViewContainer;
        // The ad container and action container are only tested for presence. findChildViewById
        // searches below the root, not the root itself. Each passing test advances missingId, so
        // the order of the checks fixes which id the error names.
        if (((LinearLayout) ViewBindings.findChildViewById(root, R.id.AdViewContainer)) != null) {
            missingId = R.id.actionContainer;
            if (((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.actionContainer)) != null) {
                missingId = R.id.bannerAdFrame;
                // Kept for the holder, although the banner code further down looks this frame up
                // again through findViewById.
                FrameLayout bannerAdFrame = (FrameLayout) ViewBindings.findChildViewById(root, R.id.bannerAdFrame);
                if (bannerAdFrame != null) {
                    missingId = R.id.nativeAdCard;
                    // Checked here but not stored; the adCard field is fetched separately after
                    // setContentView.
                    if (((CardView) ViewBindings.findChildViewById(root, R.id.nativeAdCard)) != null) {
                        missingId = R.id.onBoardingReadyBtn;
                        // Both buttons are kept because they receive click listeners at the end of
                        // onCreate.
                        AppCompatButton readyButton = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.onBoardingReadyBtn);
                        if (readyButton != null) {
                            missingId = R.id.onBoardingSkipBtn;
                            AppCompatButton skipButton = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.onBoardingSkipBtn);
                            if (skipButton != null) {
                                missingId = R.id.onbTopG;
                                // From onbTopG to vv4 runs a stretch of guidelines that are
                                // checked and then dropped. For example, if every view before
                                // startG005 exists but startG005 does not, missingId equals
                                // R.id.startG005 when its test fails. Control then leaves every
                                // enclosing block and the message names that id.
                                if (((Guideline) ViewBindings.findChildViewById(root, R.id.onbTopG)) != null) {
                                    missingId = R.id.onbtopBG;
                                    if (((Guideline) ViewBindings.findChildViewById(root, R.id.onbtopBG)) != null) {
                                        missingId = R.id.rightG;
                                        if (((Guideline) ViewBindings.findChildViewById(root, R.id.rightG)) != null) {
                                            missingId = R.id.rightG005;
                                            if (((Guideline) ViewBindings.findChildViewById(root, R.id.rightG005)) != null) {
                                                missingId = R.id.rightGuide;
                                                // Each lookup is cast to the expected class before
                                                // its null test. A view with this id but another
                                                // class throws ClassCastException at the cast, and
                                                // that exception is not turned into the missing-view
                                                // message.
                                                if (((Guideline) ViewBindings.findChildViewById(root, R.id.rightGuide)) != null) {
                                                    missingId = R.id.rightGuide005;
                                                    if (((Guideline) ViewBindings.findChildViewById(root, R.id.rightGuide005)) != null) {
                                                        missingId = R.id.startBG;
                                                        if (((Guideline) ViewBindings.findChildViewById(root, R.id.startBG)) != null) {
                                                            missingId = R.id.startG;
                                                            if (((Guideline) ViewBindings.findChildViewById(root, R.id.startG)) != null) {
                                                                missingId = R.id.startG005;
                                                                if (((Guideline) ViewBindings.findChildViewById(root, R.id.startG005)) != null) {
                                                                    missingId = R.id.startGuide;
                                                                    if (((Guideline) ViewBindings.findChildViewById(root, R.id.startGuide)) != null) {
                                                                        missingId = R.id.startGuideBottom;
                                                                        // Removing a guideline from the layout without
                                                                        // removing its check here makes every launch fail at
                                                                        // this point, even though the guideline is never
                                                                        // used afterwards.
                                                                        if (((Guideline) ViewBindings.findChildViewById(root, R.id.startGuideBottom)) != null) {
                                                                            missingId = R.id.topBG;
                                                                            if (((Guideline) ViewBindings.findChildViewById(root, R.id.topBG)) != null) {
                                                                                missingId = R.id.topGuideline;
                                                                                if (((Guideline) ViewBindings.findChildViewById(root, R.id.topGuideline)) != null) {
                                                                                    missingId = R.id.topGuideline005;
                                                                                    if (((Guideline) ViewBindings.findChildViewById(root, R.id.topGuideline005)) != null) {
                                                                                        missingId = R.id.vv;
                                                                                        if (((Guideline) ViewBindings.findChildViewById(root, R.id.vv)) != null) {
                                                                                            missingId = R.id.vv2;
                                                                                            if (((Guideline) ViewBindings.findChildViewById(root, R.id.vv2)) != null) {
                                                                                                missingId = R.id.vv3;
                                                                                                if (((Guideline) ViewBindings.findChildViewById(root, R.id.vv3)) != null) {
                                                                                                    missingId = R.id.vv4;
                                                                                                    if (((Guideline) ViewBindings.findChildViewById(root, R.id.vv4)) != null) {
                                                                                                                                // The two step images are kept in the holder as
                                                                                                                                // cameraStep and craftStep.
                                                                                                                                missingId = R.id.cameraStep;
                                                                                                                                ImageView cameraStep = (ImageView) ViewBindings.findChildViewById(root, R.id.cameraStep);
                                                                                                                                if (cameraStep != null) {
                                                                                                                                    missingId = R.id.craftStep;
                                                                                                                                    ImageView craftStep = (ImageView) ViewBindings.findChildViewById(root, R.id.craftStep);
                                                                                                                                    if (craftStep != null) {
                                                                                                                                        missingId = R.id.nativeAdFrame;
                                                                                                                                        // Kept in the holder. It is also the view that
                                                                                                                                        // findViewById returns for adFrame further down, so
                                                                                                                                        // both references point to one frame.
                                                                                                                                        FrameLayout nativeAdFrame = (FrameLayout) ViewBindings.findChildViewById(root, R.id.nativeAdFrame);
                                                                                                                                        if (nativeAdFrame != null) {
                                                                                                                                            missingId = R.id.onBoardingLoadingBar;
                                                                                                                                            // Stored in the holder as loadingBar; nothing else
                                                                                                                                            // in this method uses it.
                                                                                                                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, R.id.onBoardingLoadingBar);
                                                                                                                                            if (progressBar != null) {
                                                                                                                                                missingId = R.id.onbFirstT;
                                                                                                                                                // The titles and descriptions are kept in this
                                                                                                                                                // order: first title, first description, second
                                                                                                                                                // title, second description, then the onbThirdT
                                                                                                                                                // view.
                                                                                                                                                TextView firstTitle = (TextView) ViewBindings.findChildViewById(root, R.id.onbFirstT);
                                                                                                                                                if (firstTitle != null) {
                                                                                                                                                    missingId = R.id.onbFirstT_D;
                                                                                                                                                    TextView firstDescription = (TextView) ViewBindings.findChildViewById(root, R.id.onbFirstT_D);
                                                                                                                                                    if (firstDescription != null) {
                                                                                                                                                        missingId = R.id.onbSecondT;
                                                                                                                                                        TextView secondTitle = (TextView) ViewBindings.findChildViewById(root, R.id.onbSecondT);
                                                                                                                                                        if (secondTitle != null) {
                                                                                                                                                            missingId = R.id.onbSecondT_D;
                                                                                                                                                            TextView secondDescription = (TextView) ViewBindings.findChildViewById(root, R.id.onbSecondT_D);
                                                                                                                                                            if (secondDescription != null) {
                                                                                                                                                                missingId = R.id.onbThirdT;
                                                                                                                                                                // skipHint holds the view with id onbThirdT. It is
                                                                                                                                                                // the last lookup, so passing this test means every
                                                                                                                                                                // required view exists.
                                                                                                                                                                TextView skipHint = (TextView) ViewBindings.findChildViewById(root, R.id.onbThirdT);
                                                                                                                                                                if (skipHint != null) {
                                                                                                                                                                        // The root is cast only after all checks pass, so a
                                                                                                                                                                        // root that is not a ConstraintLayout throws
                                                                                                                                                                        // ClassCastException here instead of the
                                                                                                                                                                        // missing-view error.
                                                                                                                                                                        ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                                                                                                                                        // The guidelines, both containers and nativeAdCard
                                                                                                                                                                        // are not copied into the holder; every other view
                                                                                                                                                                        // kept from the chain is assigned below.
                                                                                                                                                                        OnBoardingViews views = new OnBoardingViews(0);
                                                                                                                                                                        views.bannerAdFrame = bannerAdFrame;
                                                                                                                                                                        views.readyButton = readyButton;
                                                                                                                                                                        views.skipButton = skipButton;
                                                                                                                                                                        views.cameraStep = cameraStep;
                                                                                                                                                                        views.craftStep = craftStep;
                                                                                                                                                                        views.nativeAdFrame = nativeAdFrame;
                                                                                                                                                                        views.loadingBar = progressBar;
                                                                                                                                                                        views.firstTitle = firstTitle;
                                                                                                                                                                        views.firstDescription = firstDescription;
                                                                                                                                                                        views.secondTitle = secondTitle;
                                                                                                                                                                        views.secondDescription = secondDescription;
                                                                                                                                                                        views.skipHint = skipHint;
                                                                                                                                                                        // binding is assigned before setContentView and
                                                                                                                                                                        // before any listener is attached, so the reads of
                                                                                                                                                                        // this.binding at the end of the method find these
                                                                                                                                                                        // views.
                                                                                                                                                                        this.binding = views;
                                                                                                                                                                        // Must come before the findViewById calls below,
                                                                                                                                                                        // which search the activity's content view. Called
                                                                                                                                                                        // any earlier, they would return null.
                                                                                                                                                                        setContentView(rootLayout);
                                                                                                                                                                        // Logged on every onCreate, so a recreated activity
                                                                                                                                                                        // logs the event again.
                                                                                                                                                                        analytics.logEvent("onboarding_screen");
                                                                                                                                                                        // A new LaunchCountdown is created and started on
                                                                                                                                                                        // each onCreate, so recreating the activity starts
                                                                                                                                                                        // another one.
                                                                                                                                                                        new LaunchCountdown(this).start();
                                                                                                                                                                        // Build.VERSION_CODES.Q is API 29. A device on API
                                                                                                                                                                        // 29 or lower gets setImmersiveLayout, and one on
                                                                                                                                                                        // API 30 or higher gets applyNavigationBarPadding.
                                                                                                                                                                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                                                                                                                                                                            setImmersiveLayout();
                                                                                                                                                                        } else {
                                                                                                                                                                            applyNavigationBarPadding();
                                                                                                                                                                        }
                                                                                                                                                                        // These three lookups return views already confirmed
                                                                                                                                                                        // inside the root, so none of them is null once the
                                                                                                                                                                        // chain has passed.
                                                                                                                                                                        this.adFrame = findViewById(R.id.nativeAdFrame);
                                                                                                                                                                        this.adCard = findViewById(R.id.nativeAdCard);
                                                                                                                                                                        this.adLayout = findViewById(R.id.AdViewContainer);
                                                                                                                                                                        // The native ad takes precedence over the banner.
                                                                                                                                                                        // With neither flag set, the whole ad container is
                                                                                                                                                                        // hidden.
                                                                                                                                                                        if (AdConfig.onboardingNativeAdEnabled) {
                                                                                                                                                                            new NativeAdManager().loadNativeAd(this, AdConfig.nativeAdUnitId, adLayout, adCard, adFrame);
                                                                                                                                                                        } else if (AdConfig.onboardingBannerEnabled) {
                                                                                                                                                                            // If the banner flag is on but BannerAds is not
                                                                                                                                                                            // initialized, no banner is requested, yet the
                                                                                                                                                                            // native card is still hidden below.
                                                                                                                                                                            if (BannerAds.initialized) {
                                                                                                                                                                                try {
                                                                                                                                                                                    BannerAds.loadBanner(adLayout, (FrameLayout) findViewById(R.id.bannerAdFrame), this, AdConfig.bannerAdUnitId);
                                                                                                                                                                                } catch (Exception e) {
                                                                                                                                                                                    // Exceptions from loadBanner are logged and not
                                                                                                                                                                                    // rethrown, so a failed banner leaves the screen
                                                                                                                                                                                    // running with an empty banner frame.
                                                                                                                                                                                    ErrorLogger.log(e);
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                            adCard.setVisibility(View.GONE);
                                                                                                                                                                        } else {
                                                                                                                                                                            adLayout.setVisibility(View.GONE);
                                                                                                                                                                        }
                                                                                                                                                                        ((TextView) this.binding.secondTitle).setOnClickListener(new OnBoardingClickListener(this, 0));
                                                                                                                                                                        ((AppCompatButton) this.binding.skipButton).setOnClickListener(new OnBoardingClickListener(this, 1));
                                                                                                                                                                        ((AppCompatButton) this.binding.readyButton).setOnClickListener(new ScreenClickListener(this, 7));
                                                                                                                                                                        // secondTitle, which holds the onbSecondT view, gets
                                                                                                                                                                        // OnBoardingClickListener tag 0 just above. This
                                                                                                                                                                        // return is the only exit from the success path;
                                                                                                                                                                        // every failed lookup falls through to the throw
                                                                                                                                                                        // below.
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
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName gives the full name, for
        // example com.pelvalix.translator.text.recognize:id/onbTopG.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Empty and without a call to super, so the system back action neither finishes this activity
     * nor returns to the previous screen.
     */
    @Override
    public final void onBackPressed() {
    }
}
