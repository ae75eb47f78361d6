/*
 * Backs a search list made of one title header and rows of AppEntry items that filter narrows
 * down. The constructor copies every entry into filteredItems. filter rebuilds filteredItems from
 * allItems on each call and sets visible. getItemCount and bindItem both read filteredItems, so a
 * row position indexes the last filter result. Each bound row loads its icon through Glide. It
 * gets click and long-click listeners only when a listener was passed in.
 */
package com.google.android.gms.dynamic;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.selsalor.computerlauncher.AppObject;
import com.selsalor.computerlauncher.darkmode.R;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

public class AppSearchAdapter extends HeaderAdapterBase implements SearchListener
{
    /**
     * Passes the base class item_search_view as the row layout and item_header_view as the header
     * layout.
     */
    private static AdapterConfig createConfig() {
        AdapterConfig.AdapterConfigBuilder b = new AdapterConfig.AdapterConfigBuilder();
        b.itemResourceId = R.layout.item_search_view;
        b.headerResourceId = R.layout.item_header_view;
        return new AdapterConfig(b);
    }

    public final String title;
    /**
     * Holds the caller's list by reference, so entries the caller adds later are picked up at the
     * next filter call.
     */
    public final List<AppEntry> allItems;
    /**
     * Starts as a full copy of allItems, so every entry shows before any query is typed.
     */
    public final List<AppEntry> filteredItems;
    public final AppSearchAdapter.ItemListener listener;
    public final DrawableTransitionOptions iconOptions;

    public AppSearchAdapter(String title, List<AppEntry> items, AppSearchAdapter.ItemListener listener) {
        super(createConfig());
        this.title = title;
        this.allItems = items;
        this.filteredItems = new ArrayList<>();
        this.filteredItems.addAll(items);
        this.listener = listener;
        iconOptions = new DrawableTransitionOptions();
        // Sets a 150 ms cross-fade on this options object, which bindItem reuses for each primary
        // icon request.
        iconOptions.crossFade(150);
    }

    @Override
    public void filter(String query) {
        // TextUtils.isEmpty is true for both null and "", so either one restores every entry and
        // keeps the list visible.
        if(TextUtils.isEmpty(query)){
            filteredItems.clear();
            filteredItems.addAll(allItems);
            visible = true;
        }else{
            filteredItems.clear();
            // Each label is lowercased and stripped of combining accents, then tested as a
            // substring against the query as given. For example, label "Café" becomes "cafe",
            // which contains the query "af".
            for (AppEntry item: allItems) {
                // compare without accents
                if(Normalizer.normalize(item.label.toLowerCase(), Normalizer.Form.NFD)
                        .replaceAll("\\p{InCombiningDiacriticalMarks}+", "").contains(query))
                    filteredItems.add(item);
            }
            // With a non-empty query, visible is true only if at least one label matched.
            visible = !filteredItems.isEmpty();
        }
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // position indexes filteredItems, not allItems, so it must be below the count from the
        // last filter.
        final AppEntry item = filteredItems.get(position);
        viewHolder.icon.setBackgroundColor(AppPreferences.getInstance().getSearchItemBackgroundColor());
        viewHolder.text2.setText(item.label);
        // When the shared context is null, no icon request is made for this row.
        if (AppObject.instance.context != null){
            // The fallback key is the package name behind the BMPACKAGENAME$ prefix, so package
            // com.example gives "BMPACKAGENAME$com.example".
            String urlString = "BMPACKAGENAME$" + item.packageName;
            RequestBuilder<Drawable> builder;
            // A non-empty alias is requested first, with the package's key as its fallback.
            if (item.alias != null && !item.alias.equals("")) {
                RequestBuilder<Drawable> aliasBuilder = Glide.with(AppObject.instance.context).load(item.alias).transition(iconOptions);
                // The fallback request made through error() has no cross-fade, unlike the alias
                // request.
                builder = aliasBuilder.error(Glide.with(AppObject.instance.context).load(urlString));
            } else {
                builder = Glide.with(AppObject.instance.context).load(urlString).transition(iconOptions);
            }
            builder.into(viewHolder.icon);
        }
        // Resource 0 removes any background resource left on a recycled row view.
        viewHolder.itemView.setBackgroundResource(0);
        // The click listener captures the position and item at bind time.
        if(listener != null) viewHolder.itemView.setOnClickListener(new ItemClickListener(this, position, item));
        if(listener != null) viewHolder.itemView.setOnLongClickListener(new ItemLongClickListener(this, item, viewHolder));
    }

    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    @Override
    public RecyclerView.ViewHolder createHeaderHolder(View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder createItemHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public void bindHeader(RecyclerView.ViewHolder holder) {
        HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
        // The header only shows the title given to the constructor.
        viewHolder.text1.setText(title);
    }

    public interface ItemListener {

    }

}
