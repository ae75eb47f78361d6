package com.google.android.gms.dynamic;

import com.android.billingclient.api.SkuDetailsResponseListener;

/** Play Billing's SKU-details query (internal there) as the class here reads it: f = the listener to answer. */
public class SkuDetailsQuery {
    public SkuDetailsResponseListener f;
}
