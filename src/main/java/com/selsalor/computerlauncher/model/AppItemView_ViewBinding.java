/*
 * Binds AppItemView's itemIcon and itemLabel from the source view, passing each resource id, a
 * field description and the expected view class to dp.a. unbind does nothing, so the fields keep
 * their views.
 */
package com.selsalor.computerlauncher.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.gms.dynamic.dp;
import com.selsalor.computerlauncher.darkmode.R;

public class AppItemView_ViewBinding implements Unbinder {
    public AppItemView_ViewBinding(AppItemView t, View source) {
        t.itemIcon = dp.a(source, R.id.item_icon, "field 'itemIcon'", ImageView.class);
        t.itemLabel = dp.a(source, R.id.item_label, "field 'itemLabel'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
