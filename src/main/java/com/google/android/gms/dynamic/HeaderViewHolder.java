package com.google.android.gms.dynamic;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The title row of a search section (item_header_view).
 */
public class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final TextView text1;

    public HeaderViewHolder(View view) {
        super(view);
        text1 = view.findViewById(android.R.id.text1);
    }
}
