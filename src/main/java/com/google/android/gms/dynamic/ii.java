package com.google.android.gms.dynamic;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate;

/**
 * androidx RecyclerViewAccessibilityDelegate under the short names the classes here use: e = the default item
 * delegate, itemDelegate() = getItemDelegate().
 */
public abstract class ii extends RecyclerViewAccessibilityDelegate {
    public final ForwardingAccessibilityDelegate e;

    public ii(RecyclerView recyclerView) {
        super(recyclerView);
        e = new ForwardingAccessibilityDelegate(super.getItemDelegate());
    }

    public abstract ForwardingAccessibilityDelegate itemDelegate();

    @Override
    public AccessibilityDelegateCompat getItemDelegate() {
        return itemDelegate();
    }
}
