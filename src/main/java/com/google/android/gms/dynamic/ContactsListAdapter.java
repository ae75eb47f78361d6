/*
 * Shows contacts under one header in a RecyclerView section and narrows them as a search query
 * changes. The list g holds every contact and f holds the ones shown. filter rebuilds f and sets
 * visible, while getItemCount and bindItem read only f. Each bound row gets its two texts and an
 * avatar loaded with Glide over a letter placeholder. It also gets click and long-click listeners
 * when a listener was supplied.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.graphics.drawable.shapes.RectShape;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.selsalor.computerlauncher.AppObject;
import com.selsalor.computerlauncher.darkmode.R;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class ContactsListAdapter extends HeaderAdapterBase implements SearchListener {
    /**
     * Header text written by bindHeader.
     */
    public String h;
    /**
     * Full contact list; filtering only reads it.
     */
    public List<Contact> g;
    /**
     * Shown subset; starts as a copy of g.
     */
    public List<Contact> f;

    public a i;

    // Avatar
    public TextDrawable.IShapeBuilder j;
    public ColorGenerator k;
    public DrawableTransitionOptions e;

    public ContactsListAdapter(String headerText, List<Contact> contacts, a listener) {
        super(buildAdapterConfig());
        // One builder with a rectangle shape, reused and overwritten by every bindItem call.
        TextDrawable.Builder avatarBuilder = new TextDrawable.Builder(null);
        avatarBuilder.d = new RectShape();
        j = avatarBuilder;
        k = ColorGenerator.b;
        this.h = headerText;
        this.g = contacts;
        this.f = new ArrayList<>();
        f.addAll(g);
        this.i = listener;

        e = new DrawableTransitionOptions();
        // Avatars fade in over 150 milliseconds.
        e.crossFade(150);
    }


    @Override
    public void filter(String searchString) {
        // An empty query restores every contact and sets visible to true; otherwise visible is true
        // only when at least one contact matches.
        if (TextUtils.isEmpty(searchString)) {
            f.clear();
            f.addAll(g);
            visible = true;
        } else {
            f.clear();

            String match;
            for (Contact contact : g) {
                String searchInName = contact.a;
                // The name is lowercased, NFD-decomposed and stripped of combining marks: "Émile"
                // becomes "emile", which contains "mil". The query is compared as given, so
                // matching assumes it is already lowercase and unaccented.
                searchInName = searchInName.toLowerCase();
                match = searchInName;
                String nfdNormalizedString = Normalizer.normalize(match, Normalizer.Form.NFD);
                Pattern pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
                match = pattern.matcher(nfdNormalizedString).replaceAll("");
                if (match.contains(searchString)) {
                    f.add(contact);
                }
            }
            visible = !f.isEmpty();
        }
    }

    // Item and header layouts of this section.
    private static AdapterConfig buildAdapterConfig() {
        AdapterConfig.AdapterConfigBuilder builder = new AdapterConfig.AdapterConfigBuilder();
        builder.itemResourceId = R.layout.item_contacts_list;
        builder.headerResourceId = R.layout.item_header_view;
        return new AdapterConfig(builder);
    }

    @Override
    public int getItemCount() {
        return f.size();
    }

    @Override
    public RecyclerView.ViewHolder createHeaderHolder(View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    public void bindHeader(RecyclerView.ViewHolder viewHolder) {
        ((HeaderViewHolder) viewHolder).text1.setText(h);
    }

    @Override
    public RecyclerView.ViewHolder createItemHolder(View view) {
        return new ContactRowHolder(view);
    }


    @Override
    public void bindItem(RecyclerView.ViewHolder holder, final int position) {
        final ContactRowHolder mviewHolder = (ContactRowHolder) holder;
        // position indexes the filtered list f, not g.
        final Contact contact = f.get(position);

        mviewHolder.y.setText(contact.a);
        mviewHolder.z.setText(contact.b);


        Context context = AppObject.instance.context;
        // Without an application context the avatar is not loaded at all.
        if (context != null) {

            TextDrawable.Builder avatarBuilder = (TextDrawable.Builder) j;
            // The placeholder letter is the name's first character, so names must be non-empty.
            avatarBuilder.a = String.valueOf(contact.a.charAt(0));
            // The colour index is the absolute name hash modulo the palette size, so a name gets
            // the same colour on each bind. A hash of 7 with 5 colours picks index 2.
            avatarBuilder.b = k.a.get(Math.abs(contact.a.hashCode()) % k.a.size());
            Glide.with(context).load(contact.photo).placeholder(new TextDrawable(avatarBuilder, null)).transition(e)
                    .into(mviewHolder.avatar);
        }


        // Resource 0 clears any background left on a recycled row.
        mviewHolder.itemView.setBackgroundResource(0);
        // Listeners are attached only when a listener was passed in; each one captures this row's
        // position and contact.
        if (i != null) {
            mviewHolder.itemView.setOnClickListener(new CallClickListener(this, position, contact));
        }
        if (i != null) {
            mviewHolder.itemView.setOnLongClickListener(new ContactDialLongClickListener(this, position, contact, mviewHolder));
        }
    }

    public interface a {
    }
}
