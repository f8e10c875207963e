// Stand-in for the Google Mobile Ads SDK: AdLoader for native ads.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.C8;
import com.google.android.gms.internal.ads.Gb;

import gmsads.LoadError;

public class AdLoader {
    private final Builder builder;

    AdLoader(Builder builder) {
        this.builder = builder;
    }

    /** Hands a native ad to the builder's callback on the main looper, or the error to its listener. */
    public void loadAd(AdRequest request) {
        MobileAds.MAIN.post(() -> {
            LoadError error = MobileAds.loadError();
            if (error == null) {
                builder.nativeCallback.d(new Gb());
            } else if (builder.listener != null) {
                builder.listener.b(error);
            }
        });
    }

    public static class Builder {
        public final Options b = new Options();
        w2.b_2 nativeCallback;
        AdListener listener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(w2.b_2 callback) {
            this.nativeCallback = callback;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }

    /** The loader's native ad options. */
    public static final class Options {
        public void h2(C8 options) {
        }
    }
}
