package com.google.android.gms.dynamic;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

/** Play Billing's SKU-details query result (internal there): the details, b = response code, c = debug message. */
public class SkuDetailsResult {
    public List<SkuDetails> skuDetails;
    public int b;
    public String c;
}
