// Stand-in for the Google Mobile Ads SDK: AdView, a banner that shows a plain "Ad" strip once loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import gmsads.LoadError;

public class AdView extends FrameLayout {
    public h2.d_2 adSize;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(h2.d_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Loads even when no unit id or size is set, and the height then falls back to 50 dp; the
     * SDK's AdView throws IllegalStateException in that case.
     */
    public void loadAd(AdRequest request) {
        MobileAds.MAIN.post(() -> {
            LoadError error = MobileAds.loadError();
            if (error != null) {
                if (listener != null) listener.b(error);
                return;
            }
            TextView label = new TextView(getContext());
            label.setText("Ad");
            label.setGravity(Gravity.CENTER);
            label.setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xEE));
            int height = (int) ((adSize != null ? adSize.height : 50) * getResources().getDisplayMetrics().density);
            addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, height));
            if (listener != null) {
                listener.h();
                listener.d();
            }
        });
    }
}
