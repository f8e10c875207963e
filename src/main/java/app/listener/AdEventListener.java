package app.listener;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.internal.ads.Fs;

import app.ads2.NativeAdManager;
import gmsads.LoadError;

/** Ad listener whose kind picks the owner. Kind 2: a native ad request of NativeAdManager. */
public final class AdEventListener extends AdListener {
    public final Object owner;
    public final int kind;
    public final Fs logger;

    public AdEventListener(Object owner, int kind) {
        this(owner, kind, null);
    }

    public AdEventListener(Object owner, int kind, Fs logger) {
        this.owner = owner;
        this.kind = kind;
        this.logger = logger;
    }

    @Override
    public void b(LoadError error) {
        switch (kind) {
            case 2: {
                // The request is over, so a later call may load again.
                ((NativeAdManager) owner).isLoading = false;
                Fs log = logger != null ? logger : NativeAdManager.analyticsLogger;
                log.logEvent("small_native_ad_failed_to_load");
                return;
            }
        }
    }
}
