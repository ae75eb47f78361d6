/*
 * Turns a long click on an item view into a drag in HomeActivity, handing over the builder's
 * current view, the item, its drop target and drag callback.
 */
package com.google.android.gms.dynamic;

import android.view.View;

import com.selsalor.computerlauncher.activity.HomeActivity;
import com.selsalor.computerlauncher.model.AppItemView;

/**
 * Long click on an app item: starts dragging it (with its options) from where it lies.
 */
public final class AppItemDragLongClickListener implements View.OnLongClickListener {
    public final AppItemView.Builder builder;
    public final AppItemCallback listener;
    public final AppItem item;
    public final DropTarget target;
    public final DragCallback callback;

    public AppItemDragLongClickListener(AppItemView.Builder builder, AppItemCallback listener, AppItem item, DropTarget target, DragCallback callback) {
        this.builder = builder;
        this.listener = listener;
        this.item = item;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public boolean onLongClick(View view) {
        // With no listener, returning false lets the view handle the long click as usual;
        // returning true consumes it, so no normal click follows.
        if (listener == null) return false;
        ((HomeActivity) listener).startDrag(builder.view, item, target, callback, null);
        return true;
    }
}
