// Stand-in for the Google Mobile Ads SDK: an ad request and its builder.
package com.google.android.gms.ads;

import com.google.android.gms.ads.query.AdInfo;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
        public Builder() {
        }

        public Builder(int kind) {
        }

        public Builder setAdInfo(AdInfo adInfo) {
            return this;
        }

        /** Adds network extras. */
        public Builder h(android.os.Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
