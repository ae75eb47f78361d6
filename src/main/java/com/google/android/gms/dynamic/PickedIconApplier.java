package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.HomeActivity;
import com.selsalor.computerlauncher.darkmode.R;

import io.reactivex.functions.Consumer;

/** Gives the pending item the icon PickedIconSaver stored, saves it and rebuilds the desktop and dock. */
public final class PickedIconApplier implements Consumer<String> {
    public final HomeActivity activity;

    public PickedIconApplier(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(String path) {
        if (path.isEmpty() || activity.pendingItem == null) {
            BitmapUtils.showToast(activity, R.string.error);
            return;
        }
        activity.pendingItem.itemUri = path;
        HomeActivity.workspace.updateItem(activity.pendingItem);
        if (activity.pendingItem.packageName != null && activity.pendingItem.packageName.equals(activity.getTaskBar().pendingAction)) {
            // a taskbar button's item (TaskBarIconMenuClickListener): the button reads its icon from the preference named by its action
            activity.getTaskBar().prefs.a.edit().putString(activity.pendingItem.packageName, path).apply();
            activity.getTaskBar().setImageIcon(activity.pendingItem.packageName);
        }
        activity.pendingItem = null;
        activity.scheduleRefreshTask();
    }
}
