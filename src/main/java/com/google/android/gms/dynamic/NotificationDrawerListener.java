/*
 * Drawer callback bound to the home activity; only the opened event is overridden, so closing and
 * sliding trigger nothing.
 */
package com.google.android.gms.dynamic;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.selsalor.computerlauncher.activity.HomeActivity;
import com.selsalor.computerlauncher.customview.GroupTitleNotificationView;

/** The notification drawer: its list is read again each time it opens. */
public final class NotificationDrawerListener extends DrawerLayout.SimpleDrawerListener {
    public final HomeActivity activity;

    public NotificationDrawerListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // refreshNotifications is static and takes the activity's notification view, so that view
        // must already exist by the time the drawer first opens.
        GroupTitleNotificationView.refreshNotifications(activity.getNotificationView());
    }
}
