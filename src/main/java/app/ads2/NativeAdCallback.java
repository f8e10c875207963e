/*
 * Displays a loaded native ad. It picks a template by view type, lets NativeAdManager fill it,
 * swaps it into the frame inside the now-visible card, and clears the manager's loading flag.
 */
package app.ads2;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.Gb;
import com.pelvalix.translator.text.recognize.R;

public final class NativeAdCallback implements w2.b_2
{
    public final int viewType;
    public final NativeAdManager manager;
    public final Activity activity;
    public final CardView adContainer;
    public final FrameLayout frameLayout;

    public NativeAdCallback
    (NativeAdManager manager, Activity activity, CardView adContainer, FrameLayout frameLayout, int viewType)
    {
        this.viewType = viewType;
        this.manager = manager;
        this.activity = activity;
        this.adContainer = adContainer;
        this.frameLayout = frameLayout;
    }

    @Override
    public final void d(Gb nativeAd)
    {
        int layout;
        // A value of 0 selects the loading template; every other value uses the dialog template.
        switch (viewType) {
            case 0:
                layout = R.layout.ad_loading_template;
                break;
            default:
                layout = R.layout.ad_dialog_template;
                break;
        }

        // The template's root must be a NativeAdView or the cast throws; with a null parent, the
        // root's layout_ attributes are not applied here.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                .inflate(layout, null, false);
        manager.populateNativeAdView(nativeAd, adView);
        adContainer.setVisibility(View.VISIBLE);
        // Clearing first keeps only one ad view in the frame when another ad arrives.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
        manager.isLoading = false;
    }
}
