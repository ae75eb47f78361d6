package com.google.android.gms.dynamic;

/** Play Billing's SKU-details query (internal there) as its piece reads it: f = the listener to answer. */
public class ns {
    public pm1 f;
}
