package com.google.android.gms.dynamic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Behavior that automatically sets up a {@link ChildOffsetHelper} on its {@link View}.
 */
public class ViewOffsetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    public ChildOffsetHelper offsetHelper;

    /**
     * Offset requested before the first layout; 0 means nothing is pending.
     */
    public int pendingOffset;

    public ViewOffsetBehavior() {
        pendingOffset = 0;
    }

    public ViewOffsetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        pendingOffset = 0;
    }

    /**
     * Returns 0 before the first layout, even when an offset is pending.
     */
    public int getOffset() {
        return offsetHelper != null ? offsetHelper.d : 0;
    }

    /**
     * Applies the offset now if the view was laid out, otherwise keeps it for the next layout.
     * Returns whether the offset changed.
     */
    public boolean setOffset(int offset) {
        if (offsetHelper != null) {
            if (offsetHelper.d != offset) {
                offsetHelper.d = offset;
                offsetHelper.a();
                return true;
            }
            return false;
        }
        // Before the first layout, setOffset(30) stores 30 and returns false; the next k applies
        // it.
        pendingOffset = offset;
        return false;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {

        // The child is laid out first so the top and left recorded below come from this layout;
        // a() then reapplies the current offset.
        layoutChild(parent, child, layoutDirection);

        // Now offset us
        if (offsetHelper == null) {
            offsetHelper = new ChildOffsetHelper(child);
        }
        offsetHelper.b = offsetHelper.a.getTop();
        offsetHelper.c = offsetHelper.a.getLeft();
        offsetHelper.a();

        // And offset it as needed
        if (pendingOffset != 0) {
            if (offsetHelper.d != pendingOffset) {
                offsetHelper.d = pendingOffset;
                offsetHelper.a();
            }
            pendingOffset = 0;
        }

        return true;
    }

    /**
     * The default implementation of this method lays out the given child view using the parent
     * CoordinatorLayout. Subclasses can use this method to lay out the child in a pre-defined
     * manner, or simply call it first and then override the layout with their own layout logic.
     */
    public void layoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }

}
