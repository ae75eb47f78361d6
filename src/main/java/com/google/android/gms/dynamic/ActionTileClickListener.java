/*
 * Forwards a click on an action tile to HomeActivity, with the builder's view as it is at click
 * time rather than at construction.
 */
package com.google.android.gms.dynamic;

import android.view.View;

import com.selsalor.computerlauncher.activity.HomeActivity;
import com.selsalor.computerlauncher.model.AppItemView;

/**
 * Click on a built-in action tile (window, this PC, recycle bin, ...): HomeActivity runs its action.
 */
public final class ActionTileClickListener implements View.OnClickListener {
    public final AppItemView.Builder builder;
    public final AppItemCallback listener;
    public final AppItem item;

    public ActionTileClickListener(AppItemView.Builder builder, AppItemCallback listener, AppItem item) {
        this.builder = builder;
        this.listener = listener;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The listener is cast to HomeActivity, so it must be one; with none set, the click is
        // ignored.
        if (listener != null) {
            ((HomeActivity) listener).handleItemAction(builder.view, item);
        }
    }
}
