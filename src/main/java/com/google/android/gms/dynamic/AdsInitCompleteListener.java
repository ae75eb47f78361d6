package com.google.android.gms.dynamic;

/**
 * The ads initialization listener: nothing to do when it completes.
 */
public final class AdsInitCompleteListener {
    public static final AdsInitCompleteListener a = new AdsInitCompleteListener();

    public void a(AdsInitializationStatus status) {
    }
}
