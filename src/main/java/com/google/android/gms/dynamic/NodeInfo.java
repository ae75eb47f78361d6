package com.google.android.gms.dynamic;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** androidx AccessibilityNodeInfoCompat with its platform node as a field, as the calendar class here reads it. */
public class NodeInfo extends AccessibilityNodeInfoCompat {
    public final AccessibilityNodeInfo unwrapped;

    public NodeInfo(AccessibilityNodeInfoCompat info) {
        super(info.unwrap());
        unwrapped = info.unwrap();
    }
}
