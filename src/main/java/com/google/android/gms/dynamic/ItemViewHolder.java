package com.google.android.gms.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsalor.computerlauncher.darkmode.R;

/**
 * One app row of the search results (item_search_view): its icon and label text2.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;
    public final TextView text2;

    public ItemViewHolder(View view) {
        super(view);
        icon = view.findViewById(R.id.sv);
        text2 = view.findViewById(android.R.id.text2);
    }
}
