/*
 * A FastAdapter item that shows an app as one TextView: the label as text, with the icon drawn at
 * its left at a fixed square size. The caller fills the public fields and calls setupOptions
 * before the item is bound.
 */
package com.selsalor.computerlauncher.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.BitmapUtils;
import com.mikepenz.fastadapter.items.AbstractItem;
import com.selsalor.computerlauncher.darkmode.R;

import java.util.List;

/** One app row of a list dialog (the workspace tile's apps, the shortcut picker): its icon and label. */
public class WorkSpaceAppItemView extends AbstractItem<WorkSpaceAppItemView, WorkSpaceAppItemView.ViewHolder> {
    public String label;
    public Drawable icon;
    /** The user (profile) the app belongs to. */
    public UserHandle user;
    public String className;
    public String packageName;
    /**
     * Stays 0 until setupOptions runs. An icon bound before then gets empty bounds and does not
     * show.
     */
    public int iconSize;

    public void setupOptions(Context context) {
        // 36 dp converted to pixels; the context is not used.
        iconSize = BitmapUtils.dpToPx(36);
    }

    @Override
    public int getType() {
        // An id resource serves as the view type, keeping this item's views apart from other item
        // types.
        return R.id.workspace_app_item;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_workspace_app;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        // The layout's root must be a TextView, or this cast fails.
        TextView view = (TextView) holder.itemView;
        view.setText(label);
        if (icon != null) {
            // setCompoundDrawables draws with the drawable's own bounds, so they are set here to
            // an iconSize square.
            icon.setBounds(0, 0, iconSize, iconSize);
        }
        // A null icon clears the left drawable, so a recycled view keeps no earlier icon.
        view.setCompoundDrawables(icon, null, null, null);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
