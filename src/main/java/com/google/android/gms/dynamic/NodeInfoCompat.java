package com.google.android.gms.dynamic;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** androidx AccessibilityNodeInfoCompat under the short name the classes here use. */
public class NodeInfoCompat extends AccessibilityNodeInfoCompat {
    public NodeInfoCompat(AccessibilityNodeInfoCompat info) {
        super(info.unwrap());
    }
}
