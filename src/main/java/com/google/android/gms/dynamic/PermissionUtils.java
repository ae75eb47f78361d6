package com.google.android.gms.dynamic;

import android.content.Context;
import android.view.View;

import com.selsalor.computerlauncher.darkmode.R;
import com.selsalor.computerlauncher.model.AppItemView;

/**
 * Builds the views of launcher items.
 */
public final class PermissionUtils {
    /** Whether calls may be placed directly: the contact list's CALL_PHONE check. */
    public static boolean hasCallPermission(Context context) {
        return AppUtils.hasCallPhonePermission(context);
    }

    /**
     * The view of a launcher item: an action tile or an app/shortcut icon with its label, sized and
     * coloured by the start menu's settings; a long click starts its drag.
     */
    public static View createItemView(Context context, DragCallback callback, DropTarget target, AppItem item,
                                      AppItemCallback listener) {
        // desktop: items on the desktop and in groups (apps, shortcuts, groups, widgets, tiles)
        if (target == DropTarget.DESKTOP) {
            return com.selsalor.computerlauncher.widget.Desktop.createItemView(context, callback, item, listener);
        }
        AppPreferences prefs = AppPreferences.getInstance();
        AppItemView.Builder builder = new AppItemView.Builder(context)
                .iconSize(prefs.c(R.string.pref_key__drawer_icon_size, 48));
        if (item.type == AppItem.Type.ACTION) {
            builder.bindActionItem(item, listener);
        } else {
            builder.bindAppItem(item, listener);
        }
        builder.setLongClick(item, target, callback, listener);
        builder.view.showLabel = prefs.a(R.string.pref_key__drawer_show_label, true);
        builder.view.setTextSize(prefs.c(R.string.pref_key__drawer_text_size, 12));
        builder.view.setLabelColor(prefs.c(R.string.pref_key__drawer_label_color, -1));
        return builder.build();
    }
}
