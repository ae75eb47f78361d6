/*
 * Shows a popup menu anchored at the tile view that lists the given apps by label. Picking an
 * entry launches that app through the home activity.
 */
package com.google.android.gms.dynamic;

import android.view.View;
import android.widget.PopupMenu;

import com.selsalor.computerlauncher.activity.HomeActivity;
import com.selsalor.computerlauncher.darkmode.R;

import java.util.List;

import io.reactivex.functions.Consumer;

/** Lists HiddenAppsLoader's hidden apps in a menu at the tile; a pick launches the app. */
public final class HiddenAppsMenuConsumer implements Consumer<List<AppEntry>> {
    public final HomeActivity activity;
    public final View itemView;

    public HiddenAppsMenuConsumer(HomeActivity activity, View itemView) {
        this.activity = activity;
        this.itemView = itemView;
    }

    @Override
    public void accept(List<AppEntry> apps) {
        PopupMenu menu = new PopupMenu(activity, itemView);
        if (apps.isEmpty()) {
            // An empty list gets one disabled placeholder entry, so the menu still opens and shows
            // empty_folder but offers nothing that can be picked.
            menu.getMenu().add(R.string.empty_folder).setEnabled(false);
        }
        for (int i = 0; i < apps.size(); i++) {
            // Each entry's id and order are its list index; the third app, for example, gets id 2.
            // The click listener uses that id to fetch the same app from apps again.
            menu.getMenu().add(0, i, i, apps.get(i).label);
        }
        menu.setOnMenuItemClickListener(menuItem -> {
            activity.launchApp(activity, apps.get(menuItem.getItemId()), itemView);
            return true;
        });
        menu.show();
    }
}
