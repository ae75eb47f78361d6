/*
 * When the app repository reports a new list, stores it on the start menu page, rebuilds the pages
 * and installs a fresh adapter so the pager shows them.
 */
package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.widget.AppDrawerPage;

import java.util.List;

/**
 * Rebuilds the start menu's pages when the app list changes.
 */
public final class DrawerAppsChangedListener implements AppRepository.AppsChangedListener {
    public final AppDrawerPage page;

    public DrawerAppsChangedListener(AppDrawerPage page) {
        this.page = page;
    }

    @Override
    public void onAppsChanged(List<AppEntry> apps) {
        page.apps = apps;
        page.refreshPages();
        page.setAdapter(page.new DrawerAdapter());
    }
}
