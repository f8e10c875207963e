// Stand-in for the Google Mobile Ads SDK (renamed internals): a loaded native ad with plain content.
package com.google.android.gms.internal.ads;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.google.android.gms.ads.nativead.NativeAd;

public class Gb extends NativeAd {
    /** The app icon; its drawable is in Z. */
    public final Image c = new Image();

    /** The headline. */
    public String c() {
        return "Test ad";
    }

    /** The body. */
    public String b() {
        return "A sample native ad";
    }

    /** The call to action. */
    public String f() {
        return "Install";
    }

    /** The media content. */
    public Object g() {
        return this;
    }

    public static final class Image {
        public Object Z = new ColorDrawable(Color.rgb(0xF2, 0xA9, 0x00));
    }
}
