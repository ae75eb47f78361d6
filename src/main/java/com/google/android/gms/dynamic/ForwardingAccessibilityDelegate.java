/*
 * Routes the two androidx callbacks into d and g, which subclasses can override, and these pass
 * each call to target or, when there is no target, to the default AccessibilityDelegateCompat
 * behaviour.
 */
package com.google.android.gms.dynamic;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * androidx AccessibilityDelegateCompat under the short names the classes here use: d = onInitializeAccessibilityNodeInfo,
 * g = performAccessibilityAction. Built over another delegate, it hands both on to that one.
 */
public class ForwardingAccessibilityDelegate extends AccessibilityDelegateCompat {
    /**
     * May be null, from the no-argument constructor; then both calls use the superclass behaviour.
     */
    public final AccessibilityDelegateCompat target;

    public ForwardingAccessibilityDelegate() {
        this(null);
    }

    public ForwardingAccessibilityDelegate(AccessibilityDelegateCompat target) {
        this.target = target;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        // Wrapping info in NodeInfoCompat lets overrides of d receive that type.
        d(host, new NodeInfoCompat(info));
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        return g(host, action, args);
    }

    /**
     * Overrides that still call this method keep the forwarding to target.
     */
    public void d(View host, NodeInfoCompat info) {
        if (target != null) {
            target.onInitializeAccessibilityNodeInfo(host, info);
        } else {
            super.onInitializeAccessibilityNodeInfo(host, info);
        }
    }

    public boolean g(View host, int action, Bundle args) {
        return target != null ? target.performAccessibilityAction(host, action, args)
                : super.performAccessibilityAction(host, action, args);
    }
}
