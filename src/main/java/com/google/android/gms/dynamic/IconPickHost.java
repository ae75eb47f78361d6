package com.google.android.gms.dynamic;

/**
 * The screen that an icon choice goes back to (PickIconActivity).
 */
public interface IconPickHost {
}
