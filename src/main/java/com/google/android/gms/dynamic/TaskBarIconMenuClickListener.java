package com.google.android.gms.dynamic;

import android.content.DialogInterface;
import android.content.Intent;

import com.selsalor.computerlauncher.activity.HomeActivity;
import com.selsalor.computerlauncher.customview.WindowTaskBarView;
import com.selsalor.iconpack.PickIconActivity;

/**
 * The taskbar buttons' icon menu, for the button named by pendingAction: 0 "Refresh data" drops
 * its own icon and loads the default one again; 1 "Icons" picks an image and 2 "Icon pack" an
 * icon-pack icon, both through the home screen's icon requests (1247, 1256) for an action item
 * of that button.
 */
public final class TaskBarIconMenuClickListener implements DialogInterface.OnClickListener {
    public final WindowTaskBarView taskBar;

    public TaskBarIconMenuClickListener(WindowTaskBarView taskBar) {
        this.taskBar = taskBar;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String action = taskBar.pendingAction;
        if (which == 0) {
            taskBar.prefs.a.edit().remove(action).apply();
            taskBar.setImageIcon(action);
            return;
        }
        HomeActivity home = taskBar.homeActivity;
        if (home == null) {
            return;
        }
        AppItem item = new AppItem();
        item.type = AppItem.Type.ACTION;
        item.packageName = action;
        home.pendingItem = item;
        if (which == 1) {
            home.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1247);
        } else {
            home.startActivityForResult(new Intent(home, PickIconActivity.class), 1256);
        }
    }
}
