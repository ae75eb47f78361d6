package com.google.android.gms.dynamic;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** androidx AccessibilityNodeInfoCompat under the short name its pieces use. */
public class yb extends AccessibilityNodeInfoCompat {
    public yb(AccessibilityNodeInfoCompat info) {
        super(info.unwrap());
    }
}
