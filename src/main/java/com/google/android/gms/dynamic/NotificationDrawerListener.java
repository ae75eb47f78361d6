package com.google.android.gms.dynamic;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.selsalor.computerlauncher.activity.HomeActivity;
import com.selsalor.computerlauncher.customview.GroupTitleNotificationView;

/** The notification drawer: its list is read again each time it opens. */
public final class NotificationDrawerListener extends DrawerLayout.SimpleDrawerListener {
    public final HomeActivity a;

    public NotificationDrawerListener(HomeActivity activity) {
        this.a = activity;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        GroupTitleNotificationView.refreshNotifications(a.getNotificationView());
    }
}
