// Stands in for SectionedRecyclerViewAdapter (io.github.luizgrp.sectionedrecyclerviewadapter, not on Maven Central).
package com.google.android.gms.dynamic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over sections: each visible section shows its header row and its items.
 */
public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<HeaderAdapterBase> sections = new ArrayList<>();
    private final List<HeaderAdapterBase> viewTypeSections = new ArrayList<>();

    public void addSection(HeaderAdapterBase section) {
        sections.add(section);
    }

    public void removeAllSections() {
        sections.clear();
    }

    /**
     * The section that shows the row at position, or null past the end.
     */
    public HeaderAdapterBase getSectionForPosition(int position) {
        for (HeaderAdapterBase section : sections) {
            if (!section.visible) continue;
            // Every visible section always counts one header row plus its items here, with no
            // footer and no rows for a loading, failed or empty state, whereas the library's
            // Section has a header only when it is given one and can also have a footer and those
            // state rows.
            int rows = section.getItemCount() + 1;
            if (position < rows) return section;
            position -= rows;
        }
        return null;
    }

    /**
     * -1 for the header, otherwise the item's index in its section.
     */
    public int positionInSection(int position) {
        for (HeaderAdapterBase section : sections) {
            if (!section.visible) continue;
            int rows = section.getItemCount() + 1;
            if (position < rows) return position - 1;
            position -= rows;
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (HeaderAdapterBase section : sections) {
            if (section.visible) count += section.getItemCount() + 1;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        HeaderAdapterBase section = getSectionForPosition(position);
        int index = viewTypeSections.indexOf(section);
        if (index < 0) {
            viewTypeSections.add(section);
            index = viewTypeSections.size() - 1;
        }
        return index * 2 + (positionInSection(position) < 0 ? 0 : 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HeaderAdapterBase section = viewTypeSections.get(viewType / 2);
        boolean header = viewType % 2 == 0;
        View view = LayoutInflater.from(parent.getContext()).inflate(
                header ? section.config.headerResourceId : section.config.itemResourceId, parent, false);
        return header ? section.createHeaderHolder(view) : section.createItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HeaderAdapterBase section = getSectionForPosition(position);
        int index = positionInSection(position);
        if (index < 0) {
            section.bindHeader(holder);
        } else {
            section.bindItem(holder, index);
        }
    }
}
