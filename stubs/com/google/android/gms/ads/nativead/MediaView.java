// Stand-in for the Google Mobile Ads SDK: MediaView, a plain coloured frame.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(Object mediaContent) {
        setBackgroundColor(Color.rgb(0xB0, 0xC4, 0xDE));
    }
}
