package com.google.android.gms.dynamic;

import android.view.View;

import com.selsalor.computerlauncher.activity.HomeActivity;
import com.selsalor.computerlauncher.widget.GroupPopupView;

/** A shortcut in an open group: starts it and closes the popup. */
public final class GroupShortcutClickListener implements View.OnClickListener {
    public final GroupPopupView a;
    public final View b;
    public final AppItem c;

    public GroupShortcutClickListener(GroupPopupView popup, View view, AppItem item) {
        this.a = popup;
        this.b = view;
        this.c = item;
    }

    @Override
    public void onClick(View view) {
        ((HomeActivity) a.launcher).openItem(b, c);
        a.dismiss();
    }
}
