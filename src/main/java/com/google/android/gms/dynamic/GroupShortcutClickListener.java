/*
 * Click handler for a shortcut inside an open group popup. It hands the item and its view to
 * HomeActivity.openItem, then dismisses the popup.
 */
package com.google.android.gms.dynamic;

import android.view.View;

import com.selsalor.computerlauncher.activity.HomeActivity;
import com.selsalor.computerlauncher.widget.GroupPopupView;

/** A shortcut in an open group: starts it and closes the popup. */
public final class GroupShortcutClickListener implements View.OnClickListener {
    public final GroupPopupView popup;
    public final View childView;
    public final AppItem item;

    public GroupShortcutClickListener(GroupPopupView popup, View view, AppItem item) {
        this.popup = popup;
        this.childView = view;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        ((HomeActivity) popup.launcher).openItem(childView, item);
        popup.dismiss();
    }
}
