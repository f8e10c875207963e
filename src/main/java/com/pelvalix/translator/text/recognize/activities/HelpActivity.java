/*
 * Inflates the help layout and checks, in a fixed order, that each expected guideline, scroll
 * view, toolbar, text view and GIF view is present. If one is absent, onCreate stops with a
 * NullPointerException that names the first absent id. When all are found, it wraps the root,
 * scroll view and toolbar in the binding and shows the root. It then picks a system-bar setup by
 * SDK level, attaches a navigation listener to the toolbar and queues a delayed AdCallback on the
 * scroll view. onResume queues that same delayed callback again, so it depends on onCreate having
 * set binding first.
 */
package com.pelvalix.translator.text.recognize.activities;

import app.navigation.ToolbarClickListener;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;
import app.ui.BaseActivity;

import com.google.android.gms.internal.ads.Vm;
import com.pelvalix.translator.text.recognize.R;

import kotlin.jvm.internal.Intrinsics;

import app.callbacks.AdCallback;

import pl.droidsonroids.gif.GifImageView;

public final class HelpActivity extends BaseActivity {

    public static final int defaultFlags = 0;

    /**
     * Set once in onCreate, only after every lookup succeeds, and read again by onResume. While it
     * is still null, both methods throw an UninitializedPropertyAccessException naming "binding"
     * instead of dereferencing it.
     */
    public Vm binding;


    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with a null parent and attachToRoot false, so the tree stays
        // detached until setContentView below, and the root's layout parameters are not resolved
        // against any parent.
        View inflate = getLayoutInflater().inflate(R.layout.activity_help, null, false);
        // missingId always holds the id about to be checked. When a lookup fails, the code after the
        // nested blocks can then name exactly that view.
        int missingId = R.id.rightG;
        // Guidelines are only tested for presence and then dropped. findChildViewById searches the
        // children of the root, not the root itself. Each passing test moves missingId to the next
        // id, so reordering these checks changes which id the error reports.
        if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.rightG)) != null) {
            missingId = R.id.topBG;
            if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.topBG)) != null) {
                missingId = R.id.vv2;
                if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.vv2)) != null) {
                    // The root is cast here, inside the chain. A root that is not a
                    // ConstraintLayout therefore fails with ClassCastException rather than with
                    // the missing-view message.
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    missingId = R.id.screenContentScrollView;
                    // Of all the views looked up, only this scroll view and the toolbar are kept;
                    // together with the root they are the three values handed to the binding.
                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(inflate, R.id.screenContentScrollView);
                    if (scrollView != null) {
                        missingId = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                        if (toolbar != null) {
                            missingId = R.id.toolbarLeftG;
                            if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.toolbarLeftG)) != null) {
                                missingId = R.id.toolbarRightG;
                                if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.toolbarRightG)) != null) {
                                    missingId = R.id.toolbarTopG;
                                    if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.toolbarTopG)) != null) {
                                    // The text views from topFirstT to topTip5 are checked in this
                                    // order and then dropped. For example, if every view before
                                    // topTip2 exists but topTip2 does not, missingId already
                                    // equals R.id.topTip2 when its test fails, so the error names
                                    // that id.
                                    missingId = R.id.topFirstT;
                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.topFirstT)) != null) {
                                        missingId = R.id.topFourthT;
                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.topFourthT)) != null) {
                                            missingId = R.id.topFourthT_D;
                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.topFourthT_D)) != null) {
                                                missingId = R.id.topSecondT;
                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.topSecondT)) != null) {
                                                    missingId = R.id.topSecondT_D;
                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.topSecondT_D)) != null) {
                                                        missingId = R.id.topThirdT;
                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.topThirdT)) != null) {
                                                            missingId = R.id.topThirdT_D;
                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.topThirdT_D)) != null) {
                                                                missingId = R.id.topTip;
                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.topTip)) != null) {
                                                                missingId = R.id.topTip2;
                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.topTip2)) != null) {
                                                                missingId = R.id.topTip3;
                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.topTip3)) != null) {
                                                                missingId = R.id.topTip4;
                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.topTip4)) != null) {
                                                                missingId = R.id.topTip5;
                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.topTip5)) != null) {
                                                                    // The GifImageView checks, video1 to video5, come
                                                                    // last. A view with one of these ids but a different
                                                                    // class would throw ClassCastException at the cast,
                                                                    // before the null test.
                                                                    missingId = R.id.video1;
                                                                    if (((GifImageView) ViewBindings.findChildViewById(inflate, R.id.video1)) != null) {
                                                                        missingId = R.id.video2;
                                                                        if (((GifImageView) ViewBindings.findChildViewById(inflate, R.id.video2)) != null) {
                                                                            missingId = R.id.video3;
                                                                            if (((GifImageView) ViewBindings.findChildViewById(inflate, R.id.video3)) != null) {
                                                                                missingId = R.id.video4;
                                                                                if (((GifImageView) ViewBindings.findChildViewById(inflate, R.id.video4)) != null) {
                                                                                    missingId = R.id.video5;
                                                                                    if (((GifImageView) ViewBindings.findChildViewById(inflate, R.id.video5)) != null) {
                                                                                        // Reached only when every check above has passed.
                                                                                        // binding is assigned before setContentView and
                                                                                        // before the reads of it just below, so those reads
                                                                                        // find a value.
                                                                                        this.binding = new Vm(constraintLayout, scrollView, toolbar);
                                                                                        setContentView(constraintLayout);
                                                                                        // Build.VERSION_CODES.Q is API 29. A device on API
                                                                                        // 29 or lower gets setImmersiveLayout, and one on
                                                                                        // API 30 or higher gets applyNavigationBarPadding;
                                                                                        // both are inherited from BaseActivity.
                                                                                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                                                                                            setImmersiveLayout();
                                                                                        } else {
                                                                                            applyNavigationBarPadding();
                                                                                        }
                                                                                        // binding was assigned just above, so this test and
                                                                                        // the nested one always pass here. Their other
                                                                                        // branches only mirror the guard in onResume.
                                                                                        if (this.binding != null) {
                                                                                            ((Toolbar) this.binding.Z).setNavigationOnClickListener(new ToolbarClickListener(this, 4));
                                                                                            if (this.binding != null) {
                                                                                                ((ScrollView) this.binding.Y).postDelayed(new AdCallback(this, 1), 100);
                                                                                                // This return is the only exit from the success
                                                                                                // path. Without it, control would fall through to
                                                                                                // the missing-view throw at the end of the method.
                                                                                                return;
                                                                                            }
                                                                                            // throwUninitializedPropertyAccessException always
                                                                                            // throws, so the throw null after it never runs. It
                                                                                            // only ends the branch for Java's flow rules, so the
                                                                                            // branch cannot appear to continue into the code
                                                                                            // after the nested blocks.
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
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
        // Reached only when a lookup returned null. getResourceName yields the full name, for
        // example com.pelvalix.translator.text.recognize:id/topTip3.
        String resourceName = inflate.getResources().getResourceName(missingId);
        // Nothing in this method catches the exception, so onCreate ends here without
        // setContentView having been called.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs after onCreate and again on every return to the foreground, queuing one more delayed
     * AdCallback each time. It relies on binding already being set and otherwise throws.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (this.binding != null) {
            ((ScrollView) this.binding.Y).postDelayed(new AdCallback(this, 1), 100);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
