package com.google.android.gms.dynamic;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Billing helper of the settings screen: once connected (c) it holds the store's details of the
 * upgrade and donation products (b, by SKU) and finds the upgrade among the past purchases.
 */
public class BillingHelper implements BillingClientStateListener {
    /** The products, in the order of the donate sheet's rows. */
    public static final List<String> f = Arrays.asList("computer_launcher_premium_dark",
            "computer_launcher_donate_dark", "computer_launcher_donate_10_dark");

    public BillingClient billingClient;
    public final Map<String, SkuDetails> b = new ConcurrentHashMap<>();
    public volatile boolean c;
    public final BillingHelperListener listener;
    public final AppCompatActivityBase e;

    public BillingHelper(AppCompatActivityBase activity, BillingHelperListener listener) {
        e = activity;
        this.listener = listener;
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        c = true;
        billingClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(f).setType(BillingClient.SkuType.INAPP).build(),
                (skuResult, details) -> {
                    if (details != null) {
                        for (SkuDetails detail : details) {
                            b.put(detail.getSku(), detail);
                        }
                    }
                });
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, (purchaseResult, purchases) -> handlePurchases(purchases));
    }

    @Override
    public void onBillingServiceDisconnected() {
        c = false;
    }

    /**
     * A bought upgrade (acknowledged or not yet) marks the app paid; an unacknowledged purchase
     * is acknowledged.
     */
    public void handlePurchases(List<Purchase> purchases) {
        if (purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            if (purchase.getSkus().contains(f.get(0))) {
                AppPreferences.getInstance().putBoolean("pref_key__premium", true);
            }
            if (!purchase.isAcknowledged()) {
                billingClient.acknowledgePurchase(com.android.billingclient.api.AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken()).build(), ackResult -> { });
            }
        }
    }
}
