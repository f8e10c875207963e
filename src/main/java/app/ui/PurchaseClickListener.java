/*
 * Handles clicks on AppPurchaseActivity by action code: closing the screen, choosing a weekly,
 * monthly, yearly or lifetime plan, starting a purchase of the selected plan, or opening the
 * store's subscription management page. Plan selection is gated by the static AdConfig flags and
 * otherwise shows a disabled message. The purchase branch reads the activity's selectedPlan and
 * the product details held by its BillingManager, then either launches a one-time purchase on the
 * StoreClient directly or, for subscriptions, calls queryPurchases with "subs" and a
 * PurchaseCallback.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.internal.measurement.O1_2;
import com.pelvalix.translator.text.recognize.R;
import com.pelvalix.translator.text.recognize.activities.AppPurchaseActivity;

import app.store.StoreClient;
import app.store.ProductInfo;

import checkout.PurchaseCallback;

import app.config.AdConfig;

import options.RequestOptions;

import params.ItemBuilder;

import app.manager.BillingManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PurchaseClickListener implements View.OnClickListener {
    public final int action;
    public final AppPurchaseActivity activity;

    public PurchaseClickListener(AppPurchaseActivity appPurchaseActivity, int i) {
        this.action = i;
        this.activity = appPurchaseActivity;
    }

    @Override
    public final void onClick(View view) {
        AppPurchaseActivity appPurchaseActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = AppPurchaseActivity.REQUEST_CODE;
                // finish does not return early, so the close event is still logged after it.
                appPurchaseActivity.finish();
                appPurchaseActivity.analytics.logEvent("premium_screen_close");
                return;
            case 1:
                // When subscriptions are disabled, the weekly, monthly and yearly branches all
                // show the same custom toast instead of selecting a plan.
                if (AdConfig.subscriptionsEnabled) {
                    appPurchaseActivity.selectPlan("weekly", appPurchaseActivity.binding.weeklyRadio, appPurchaseActivity.binding.weeklyLine);
                    return;
                } else {
                    int i2 = AppPurchaseActivity.REQUEST_CODE;
                    appPurchaseActivity.showCustomToast(appPurchaseActivity.getString(R.string.subscriptions_disabled), Integer.valueOf(R.drawable.ic_subscription));
                    return;
                }
            case 2:
                if (AdConfig.subscriptionsEnabled) {
                    appPurchaseActivity.selectPlan("monthly", appPurchaseActivity.binding.monthlyRadio, appPurchaseActivity.binding.monthlyLine);
                    return;
                } else {
                    int i3 = AppPurchaseActivity.REQUEST_CODE;
                    appPurchaseActivity.showCustomToast(appPurchaseActivity.getString(R.string.subscriptions_disabled), Integer.valueOf(R.drawable.ic_subscription));
                    return;
                }
            case 3:
                if (AdConfig.subscriptionsEnabled) {
                    appPurchaseActivity.selectPlan("yearly", appPurchaseActivity.binding.yearlyRadio, appPurchaseActivity.binding.yearlyLine);
                    return;
                } else {
                    int i4 = AppPurchaseActivity.REQUEST_CODE;
                    appPurchaseActivity.showCustomToast(appPurchaseActivity.getString(R.string.subscriptions_disabled), Integer.valueOf(R.drawable.ic_subscription));
                    return;
                }
            case 4:
                if (AdConfig.lifetimeEnabled) {
                    appPurchaseActivity.selectPlan("lifetime", appPurchaseActivity.binding.lifetimeRadio, appPurchaseActivity.binding.lifetimeLine);
                    return;
                } else {
                    int i5 = AppPurchaseActivity.REQUEST_CODE;
                    // The lifetime branch uses a plain Toast with duration 1, which is
                    // LENGTH_LONG, rather than the custom toast.
                    Toast.makeText(appPurchaseActivity, appPurchaseActivity.getString(R.string.lifetime_disabled), 1).show();
                    return;
                }
            case 5:
                int i6 = AppPurchaseActivity.REQUEST_CODE;
                appPurchaseActivity.analytics.logEvent("premium_screen_subscribe_btn_click");
                BillingManager purchasePresenter = appPurchaseActivity.presenter;
                String str = appPurchaseActivity.selectedPlan;
                purchasePresenter.getClass();
                // getClass on selectedPlan throws NullPointerException if selectedPlan is null,
                // before any lookup.
                str.getClass();
                // c starts at 65535, the char form of -1, so a plan name matching none of the four
                // cases selects no product and ends at the not-available toast.
                char c = 65535;
                switch (str) {
                    case "lifetime":
                        c = 0;
                        break;
                    case "monthly":
                        c = 1;
                        break;
                    case "weekly":
                        c = 2;
                        break;
                    case "yearly":
                        c = 3;
                        break;
                }
                String str2 = null;
                ProductInfo productInfo = null;
                boolean z = false;
                // Only lifetime leaves z false and str2 null; the three subscription plans also
                // get a formatted price and set z, which routes them to queryPurchases.
                switch (c) {
                    case 0:
                        productInfo = (ProductInfo) purchasePresenter.lifetimeDetails;
                        str2 = null;
                        break;
                    case 1:
                        productInfo = (ProductInfo) purchasePresenter.monthlyDetails;
                        str2 = BillingManager.formatPrice(productInfo);
                        z = true;
                        break;
                    case 2:
                        productInfo = (ProductInfo) purchasePresenter.weeklyDetails;
                        str2 = BillingManager.formatPrice(productInfo);
                        z = true;
                        break;
                    case 3:
                        productInfo = (ProductInfo) purchasePresenter.yearlyDetails;
                        str2 = BillingManager.formatPrice(productInfo);
                        z = true;
                        break;
                }
                Activity activity = (Activity) purchasePresenter.activity;
                // A plan whose details field is null, or an unknown plan name, stops here with a
                // short toast.
                if (productInfo == null) {
                    Toast.makeText(activity, "Product not available", 0).show();
                    return;
                }
                StoreClient billingHelper = (StoreClient) purchasePresenter.billingClient;
                // One-time path: builds purchase params with RequestOptions set to mode 0 and
                // enabled, plus a single item built from the product, then launches the purchase
                // on the StoreClient with the activity.
                if (!z) {
                    O1_2 paramsBuilder = new O1_2(10, false);
                    RequestOptions requestOptions = new RequestOptions(3);
                    requestOptions.mode = 0;
                    requestOptions.enabled = true;
                    paramsBuilder.Z = requestOptions;
                    ItemBuilder itemBuilder = new ItemBuilder(12, false);
                    itemBuilder.setProduct(productInfo);
                    List singletonList = Collections.singletonList(itemBuilder.build());
                    // The item is copied from the immutable singleton list into a mutable
                    // ArrayList.
                    paramsBuilder.Y = new ArrayList<>(singletonList);
                    billingHelper.launchPurchase(activity, paramsBuilder.f());
                    return;
                }
                // This branch does not call launchPurchase itself; the callback receives the
                // presenter, plan name, product and formatted price.
                billingHelper.queryPurchases("subs", new PurchaseCallback(purchasePresenter, str, productInfo, str2));
                return;
            default:
                int i7 = AppPurchaseActivity.REQUEST_CODE;
                appPurchaseActivity.getClass();
                try {
                    // The management URL is built from this app's package name.
                    Uri parse = Uri.parse("https://play.google.com/store/account/subscriptions?package=" + appPurchaseActivity.getPackageName());
                    Intent intent = new Intent("android.intent.action.VIEW", parse);
                    // 268435456 equals Intent.FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(268435456);
                    appPurchaseActivity.startActivity(intent);
                } catch (Exception unused) {
                    appPurchaseActivity.showCustomToast(appPurchaseActivity.getString(R.string.premium_purchase_subscribe_overlay_alert_subscribe_openSubscriptionSettings_failed), Integer.valueOf(R.drawable.ic_done_icon));
                }
                // The cancel event is logged whether the launch succeeded or failed.
                appPurchaseActivity.analytics.logEvent("premium_screen_cancel_anytime");
                return;
        }
    }
}
