/*
 * Copies the picked item's label, package, class and user into an AppEntry and hands it to the
 * activity's launchApp, with the row's view as the source view. The click is always consumed.
 */
package com.google.android.gms.dynamic;

import android.view.View;

import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.listeners.OnClickListener;
import com.selsalor.computerlauncher.activity.HomeActivity;
import com.selsalor.computerlauncher.model.WorkSpaceAppItemView;

/** A pick in item action 13's app list: launches the app (not the empty placeholder) and closes the dialog. */
public final class FolderAppPickListener implements OnClickListener<WorkSpaceAppItemView> {
    public final HomeActivity activity;
    public final View itemView;
    public final MaterialDialog dialog;

    public FolderAppPickListener(HomeActivity activity, View itemView, MaterialDialog dialog) {
        this.activity = activity;
        this.itemView = itemView;
        this.dialog = dialog;
    }

    @Override
    public boolean onClick(View v, IAdapter<WorkSpaceAppItemView> adapter, WorkSpaceAppItemView item, int position) {
        // An item with no className has nothing to launch; the dialog still closes below.
        if (item.className != null) {
            AppEntry app = new AppEntry();
            app.label = item.label;
            app.packageName = item.packageName;
            app.className = item.className;
            app.user = item.user;
            activity.launchApp(activity, app, itemView);
        }
        // The dialog is dismissed whether or not an app was launched.
        dialog.dismiss();
        return true;
    }
}
