package com.google.android.gms.dynamic;

import android.view.View;

import com.selsalor.computerlauncher.activity.HomeActivity;
import com.selsalor.computerlauncher.widget.GroupPopupView;

/** An app in an open group: launches it and closes the popup. */
public final class GroupAppClickListener implements View.OnClickListener {
    public final GroupPopupView a;
    public final View b;
    public final AppItem c;

    public GroupAppClickListener(GroupPopupView popup, View view, AppItem item) {
        this.a = popup;
        this.b = view;
        this.c = item;
    }

    @Override
    public void onClick(View view) {
        HomeActivity home = (HomeActivity) a.launcher;
        AppEntry app = LauncherServices.a().find(c.intent);
        if (app != null) {
            home.launchApp(home, app, b);
        }
        a.dismiss();
    }
}
