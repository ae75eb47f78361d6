/*
 * Binds DockItemAppView's itemIcon, as an ImageBadgeView, and its itemLabel from the source view
 * through dp.a, passing the resource id, a field description and the expected class. unbind is
 * empty, so the bound fields stay set.
 */
package com.selsalor.computerlauncher.model;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.gms.dynamic.dp;
import com.selsalor.computerlauncher.badge.ImageBadgeView;
import com.selsalor.computerlauncher.darkmode.R;

public class DockItemAppView_ViewBinding implements Unbinder {
    public DockItemAppView_ViewBinding(DockItemAppView t, View source) {
        t.itemIcon = dp.a(source, R.id.item_icon, "field 'itemIcon'", ImageBadgeView.class);
        t.itemLabel = dp.a(source, R.id.item_label, "field 'itemLabel'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
