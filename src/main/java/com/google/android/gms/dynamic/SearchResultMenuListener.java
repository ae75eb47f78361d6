/*
 * Turns a choice in a search hit's dropdown menu into an action on the app last long-pressed in
 * the search view. The choice leads to the system uninstall or app-details screen for the app's
 * package, a new shortcut on the home activity's desktop or dock, or adding the app to the stored
 * hidden-app list.
 */
package com.google.android.gms.dynamic;

import android.content.Intent;
import android.net.Uri;

import com.selsalor.computerlauncher.activity.HomeActivity;
import com.selsalor.computerlauncher.customview.SearchAppView;

import java.util.List;

/**
 * The search hit's menu: 0 uninstall, 1 shortcut on the desktop, 2 shortcut in the dock, 3 hide,
 * 4 app info. The app is the one last long-pressed (SearchAppView.appLoader).
 */
public final class SearchResultMenuListener implements DropdownListPopup.OnItemClickListener {
    public final SearchAppView view;

    public SearchResultMenuListener(SearchAppView view) {
        this.view = view;
    }

    @Override
    public void onItemClick(int position) {
        AppEntry app = view.longPressedApp;
        // With no long-pressed app there is nothing to act on, so every position is ignored.
        if (app == null) return;
        // Both system screens take the package as a package: URI; for example, com.example.app
        // becomes package:com.example.app.
        Uri packageUri = Uri.parse("package:" + app.packageName);
        // Positions outside 0 to 4 match no case and do nothing.
        switch (position) {
            case 0:
                // The new-task flag lets the start work even when the view's context is not an
                // activity.
                view.getContext().startActivity(new Intent(Intent.ACTION_DELETE, packageUri)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case 1:
                HomeActivity.instance.addToDesktop(AppItem.newAppItem(app));
                break;
            case 2:
                HomeActivity.instance.addToDock(AppItem.newAppItem(app));
                break;
            case 3:
                // The whole list is read, extended and written back, and the installed apps are
                // reloaded after the write.
                List<String> hidden = AppPreferences.getInstance().getHiddenApps();
                hidden.add(app.a());
                AppPreferences.getInstance().setHiddenApps(hidden);
                LauncherServices.installedApps().load();
                break;
            case 4:
                view.getContext().startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", packageUri)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
        }
    }
}
