package com.google.android.gms.dynamic;

import android.view.View;
import android.widget.PopupMenu;

import com.selsalor.computerlauncher.activity.HomeActivity;
import com.selsalor.computerlauncher.darkmode.R;

import java.util.List;

import io.reactivex.functions.Consumer;

/** Lists HiddenAppsLoader's hidden apps in a menu at the tile; a pick launches the app. */
public final class HiddenAppsMenuConsumer implements Consumer<List<AppEntry>> {
    public final HomeActivity a;
    public final View b;

    public HiddenAppsMenuConsumer(HomeActivity activity, View itemView) {
        this.a = activity;
        this.b = itemView;
    }

    @Override
    public void accept(List<AppEntry> apps) {
        PopupMenu menu = new PopupMenu(a, b);
        if (apps.isEmpty()) {
            menu.getMenu().add(R.string.empty_folder).setEnabled(false);
        }
        for (int i = 0; i < apps.size(); i++) {
            menu.getMenu().add(0, i, i, apps.get(i).label);
        }
        menu.setOnMenuItemClickListener(menuItem -> {
            a.launchApp(a, apps.get(menuItem.getItemId()), b);
            return true;
        });
        menu.show();
    }
}
