package com.google.android.gms.dynamic;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** androidx AccessibilityDelegateCompat as the calendar class here uses it: its default platform delegate and a NodeInfo. */
public class AccessibilityDelegateCompat extends androidx.core.view.AccessibilityDelegateCompat {
    public final View.AccessibilityDelegate originalDelegate = new View.AccessibilityDelegate();

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        onInitializeAccessibilityNodeInfo(host, new NodeInfo(info));
    }

    public void onInitializeAccessibilityNodeInfo(View host, NodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
    }
}
