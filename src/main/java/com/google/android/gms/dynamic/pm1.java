package com.google.android.gms.dynamic;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

/** Play Billing's SkuDetailsResponseListener under the short names its piece calls: a = onSkuDetailsResponse. */
public interface pm1 extends SkuDetailsResponseListener {
    default void a(BillingResult result, List<SkuDetails> skuDetails) {
        onSkuDetailsResponse(result, skuDetails);
    }
}
