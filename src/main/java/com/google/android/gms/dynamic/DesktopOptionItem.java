/*
 * One desktop option as a FastAdapter item whose whole row is a TextView, with the icon drawn
 * above the label. The constructor loads only the icon and label from resources. The styling
 * fields stay zero or null until the creator assigns them, and each bind applies them again.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.selsalor.computerlauncher.darkmode.R;

import java.util.List;

/**
 * An entry of the desktop's option grid: an icon (c, d dp square) above a label.
 */
public class DesktopOptionItem extends AbstractItem<DesktopOptionItem, DesktopOptionItem.ViewHolder> {
    public String label;
    public Drawable c;
    public int d;
    /** Space between icon and label, px. */
    public int iconPadding;
    public int g;
    public int h;
    /** Label size, sp. */
    public int i;
    public Typeface j;

    public DesktopOptionItem(Context context, int iconRes, int labelRes) {
        c = context.getResources().getDrawable(iconRes, null);
        label = context.getString(labelRes);
    }

    @Override
    public int getType() {
        // The view type the RecyclerView uses to pool holders of this layout.
        return R.id.desktop_option_item;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_desktop_option;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        // The layout's root must be a TextView, because itemView is cast to one directly.
        TextView view = (TextView) holder.itemView;
        view.setText(label);
        view.setTextColor(h);
        // i is read in sp units, so 14 renders as 14sp at any screen density.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, i);
        view.setGravity(g);
        if (j != null) {
            view.setTypeface(j);
        }
        // d is converted from dp to pixels. setBounds is required because setCompoundDrawables,
        // unlike the WithIntrinsicBounds variant, draws with the drawable's own bounds.
        int size = BitmapUtils.dpToPx(d);
        c.setBounds(0, 0, size, size);
        view.setCompoundDrawables(null, c, null, null);
        view.setCompoundDrawablePadding(iconPadding);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
