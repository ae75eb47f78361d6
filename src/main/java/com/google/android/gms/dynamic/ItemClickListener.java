/*
 * Click handler for one search-result row that starts that row's app through the home screen's
 * static HomeActivity.instance.
 */
package com.google.android.gms.dynamic;

import android.view.View;

import com.selsalor.computerlauncher.activity.HomeActivity;

/**
 * A tap on a search hit starts the app.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final AppSearchAdapter adapter;
    public final int position;
    public final AppEntry item;

    public ItemClickListener(AppSearchAdapter adapter, int position, AppEntry item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // HomeActivity.instance must be set before a tap, or this throws NullPointerException.
        HomeActivity.instance.launchApp(view.getContext(), item, view);
    }
}
