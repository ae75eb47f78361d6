/*
 * Click handler for an app inside an open group popup. It looks up the installed app matching the
 * item's intent and, if found, launches it from the home activity with the child view. It then
 * dismisses the popup.
 */
package com.google.android.gms.dynamic;

import android.view.View;

import com.selsalor.computerlauncher.activity.HomeActivity;
import com.selsalor.computerlauncher.widget.GroupPopupView;

/** An app in an open group: launches it and closes the popup. */
public final class GroupAppClickListener implements View.OnClickListener {
    public final GroupPopupView popup;
    public final View childView;
    public final AppItem item;

    public GroupAppClickListener(GroupPopupView popup, View view, AppItem item) {
        this.popup = popup;
        this.childView = view;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The popup's launcher must be a HomeActivity, or this cast throws ClassCastException.
        HomeActivity home = (HomeActivity) popup.launcher;
        AppEntry app = LauncherServices.installedApps().find(item.intent);
        // An intent that matches no installed app gives null, so nothing launches, but the popup
        // is still dismissed below.
        if (app != null) {
            home.launchApp(home, app, childView);
        }
        popup.dismiss();
    }
}
