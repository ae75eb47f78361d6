/*
 * Forwards a click on a dock app view to the listener as HomeActivity.onDockItemClick, passing the
 * holder's view and the app item. A null listener makes the click do nothing, and a listener that
 * is not a HomeActivity throws ClassCastException.
 */
package com.google.android.gms.dynamic;

import android.view.View;

import com.selsalor.computerlauncher.activity.HomeActivity;
import com.selsalor.computerlauncher.model.DockItemAppView;

public final class DockItemClickListener implements View.OnClickListener {
    public final DockItemAppView.Builder holder;
    public final DockItemListener listener;
    public final AppItem item;

    @Override
    public final void onClick(View view) {
        if (listener != null) {
            DockItemAppView itemView = holder.view;
            ((HomeActivity) listener).onDockItemClick(itemView, item);
        }
    }

    public DockItemClickListener(DockItemAppView.Builder holder, DockItemListener listener, AppItem item) {
        this.holder = holder;
        this.listener = listener;
        this.item = item;
    }
}
