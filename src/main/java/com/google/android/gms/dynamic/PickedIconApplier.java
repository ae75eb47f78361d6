package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.HomeActivity;
import com.selsalor.computerlauncher.darkmode.R;

import io.reactivex.functions.Consumer;

/** Gives the pending item the icon PickedIconSaver stored, saves it and rebuilds the desktop and dock. */
public final class PickedIconApplier implements Consumer<String> {
    public final HomeActivity a;

    public PickedIconApplier(HomeActivity activity) {
        this.a = activity;
    }

    @Override
    public void accept(String path) {
        if (path.isEmpty() || a.pendingItem == null) {
            BitmapUtils.showToast(a, R.string.error);
            return;
        }
        a.pendingItem.itemUri = path;
        HomeActivity.workspace.updateItem(a.pendingItem);
        if (a.pendingItem.packageName != null && a.pendingItem.packageName.equals(a.getTaskBar().pendingAction)) {
            // a taskbar button's item (TaskBarIconMenuClickListener): the button reads its icon from the preference named by its action
            a.getTaskBar().prefs.a.edit().putString(a.pendingItem.packageName, path).apply();
            a.getTaskBar().setImageIcon(a.pendingItem.packageName);
        }
        a.pendingItem = null;
        a.scheduleRefreshTask();
    }
}
