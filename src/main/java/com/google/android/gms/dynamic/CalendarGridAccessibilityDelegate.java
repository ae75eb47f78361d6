/*
 * Accessibility delegate that lets the wrapped delegate fill in the node info, then clears the
 * node's collection item info; the grid passed to the constructor is not kept.
 */
package com.google.android.gms.dynamic;

import android.view.View;

import android.widget.GridView;

public class CalendarGridAccessibilityDelegate extends AccessibilityDelegateCompat {
    public CalendarGridAccessibilityDelegate(GridView materialCalendarGridView) {
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, NodeInfo nodeInfo) {
        this.originalDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.unwrapped);
        nodeInfo.setCollectionItemInfo(null);
    }
}
