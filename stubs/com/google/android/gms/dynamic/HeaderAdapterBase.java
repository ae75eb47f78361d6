// Stands in for SectionedRecyclerViewAdapter's Section (io.github.luizgrp.sectionedrecyclerviewadapter, not on Maven Central).
package com.google.android.gms.dynamic;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One section of a SectionedRecyclerViewAdapter list: a header row, then getItemCount() item rows; hidden while visible is
 * false.
 */
public abstract class HeaderAdapterBase {
    public final AdapterConfig config;
    public boolean visible = true;

    public HeaderAdapterBase(AdapterConfig config) {
        this.config = config;
    }

    public abstract int getItemCount();

    public abstract RecyclerView.ViewHolder createHeaderHolder(View view);

    public abstract RecyclerView.ViewHolder createItemHolder(View view);

    public abstract void bindHeader(RecyclerView.ViewHolder holder);

    public abstract void bindItem(RecyclerView.ViewHolder holder, int position);
}
