package app.actions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.manager.BillingManager;
import app.store.ProductInfo;
import app.ui.ServiceStartTask;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.pelvalix.translator.text.recognize.activities.ScreenTranslator;
import com.pelvalix.translator.text.recognize.service.ScreenOverlayService;

import java.lang.ref.WeakReference;

/**
 * Background job whose kind picks the action: 5 (every activity) and 12 (the splash, with its own
 * listener) start the ads SDK off the main thread; 7 starts the screen translator's service with
 * the capture consent; 13 hands the lifetime product's details to the premium screen.
 */
public final class ActionCallback implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object arg;

    public ActionCallback(Object owner, int kind, Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 5: {
                Activity activity = (Activity) ((WeakReference<?>) arg).get();
                if (activity != null) {
                    MobileAds.initialize(activity);
                }
                return;
            }
            case 7: {
                // The screen translator, after its interstitial: the capture consent is kept and
                // the overlay service starts.
                ScreenOverlayService.permissionData = (Intent) arg;
                new ServiceStartTask((ScreenTranslator) owner, 0).run();
                return;
            }
            case 12:
                MobileAds.initialize((Context) owner, (OnInitializationCompleteListener) arg);
                return;
            case 13: {
                // The lifetime product's details reach the premium screen.
                ProductInfo details = (ProductInfo) arg;
                ((BillingManager) owner).listener.onPlanDetails("lifetime", details.name, details.oneTimePrice);
                return;
            }
        }
    }
}
