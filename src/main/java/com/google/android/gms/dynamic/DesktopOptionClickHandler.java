/*
 * Handles taps on the desktop option grid by matching each item's identifier, which holds a string
 * resource id, against the option label ids. The home option stores the current desktop page as
 * the home page and posts an icon update while edit mode stays on. Every other option launches its
 * screen or edits pages, then takes the desktop out of edit mode.
 */
package com.google.android.gms.dynamic;

import android.content.Intent;
import android.view.View;

import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.listeners.OnClickListener;
import com.selsalor.computerlauncher.activity.HomeActivity;
import com.selsalor.computerlauncher.activity.MainSettingsActivity;
import com.selsalor.computerlauncher.activity.SelectShortcutActivity;
import com.selsalor.computerlauncher.customview.DesktopOptionView;
import com.selsalor.computerlauncher.darkmode.R;
import com.selsalor.computerlauncher.widget.Desktop;
import com.zenrero.wallpaper.ui.list.WallpaperActivity;

/**
 * Runs a desktop option by its label id; every option but the home page closes the options.
 */
public final class DesktopOptionClickHandler implements OnClickListener<DesktopOptionItem> {
    public final DesktopOptionView view;

    public DesktopOptionClickHandler(DesktopOptionView view) {
        this.view = view;
    }

    @Override
    public boolean onClick(View v, IAdapter<DesktopOptionItem> adapter, DesktopOptionItem item, int position) {
        // The view's listener must be the HomeActivity; any other type throws ClassCastException
        // here.
        HomeActivity home = (HomeActivity) view.listener;
        Desktop desktop = home.getDesktop();
        // The identifier is narrowed to int so it can be compared with the same label string ids
        // the options are created with.
        int option = (int) item.getIdentifier();
        if (option == R.string.desktop_option_home) {
            AppPreferences.getInstance().putInt(R.string.pref_key__desktop_home_page, desktop.getCurrentItem());
            // Returning before setEditMode keeps the grid open, so the posted
            // HomeOptionIconUpdater can change the home icon while it is still shown.
            view.post(new HomeOptionIconUpdater(view, true));
            return true;
        }
        if (option == R.string.desktop_option_wallpaper) {
            home.startActivity(new Intent(home, WallpaperActivity.class));
        } else if (option == R.string.desktop_option_widget) {
            // Request code 9848 tags the widget pick result when it returns to HomeActivity.
            home.startActivityForResult(new Intent().setClassName(home, "com.selsalor.iconpack.PickWidgetActivity"), 9848);
        } else if (option == R.string.desktop_option_shortcut) {
            home.startActivity(new Intent(home, SelectShortcutActivity.class));
        } else if (option == R.string.desktop_option_add_page) {
            desktop.addPage();
        } else if (option == R.string.desktop_option_remove_page) {
            desktop.removeCurrentPage();
        } else if (option == R.string.desktop_option_settings) {
            home.startActivity(new Intent(home, MainSettingsActivity.class));
        }
        // Reached for every option except home, including an id that matches none of the branches.
        desktop.setEditMode(false);
        return true;
    }
}
