package com.google.android.gms.dynamic;

/**
 * Whether a stored item is shown on its page; the items of a group are kept Hidden.
 */
public enum VisibilityState {
    Visible, Hidden
}
