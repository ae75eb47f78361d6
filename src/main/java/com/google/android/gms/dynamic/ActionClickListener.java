/*
 * Click listener that runs the held item's callback first and then passes the clicked view to the
 * host menu's handleItemClick, always in that order.
 */
package com.google.android.gms.dynamic;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {

    public final ActionMenu host;
    public final ActionMenu.ItemHolder holder;

    public ActionClickListener(ActionMenu host, ActionMenu.ItemHolder itemHolder) {
        this.host = host;
        this.holder = itemHolder;
    }

    @Override
    public final void onClick(View view) {
        ActionMenu host = this.host;
        ActionMenu.ItemHolder itemHolder = this.holder;
        itemHolder.callback.invoke();
        host.handleItemClick(view);
    }

}
