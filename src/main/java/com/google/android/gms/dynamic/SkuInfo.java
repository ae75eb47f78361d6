/*
 * A mutable holder for one purchasable item: its price, title, description, SKU, pending and
 * auto-renew flags, a purchase state that starts at 0, and a list of SkuDetails.
 */
package com.google.android.gms.dynamic;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public class SkuInfo {
	public String price;
    public String title;
	public String description;
    public boolean pending;
    public int purchaseState = 0;
    public String sku;
    public boolean autoRenew;
	public ArrayList<SkuDetails> skuDetails;
}
